/*
 * Carries an AppError as a failed outcome usable as ImageLoadState, UiState and DataState at once.
 * Equality, hash code and toString derive from the error alone, so two failures wrapping equal
 * errors are equal and hash alike.
 */
package app.result;

import runtime.Intrinsics;
import shared.library.AppError;

public final class FailureState implements ImageLoadState, UiState, DataState {
   public final AppError error;

   public FailureState(AppError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      this.error = error;
   }

   public final boolean equals(Object other) {

      if (this == other) return true;
      if (!(other instanceof FailureState)) return false;

      if (!Intrinsics.areEqual(error, ((FailureState) other).error)) return false;

      return true;
   }

   public final int hashCode() {
      return error.hashCode();
   }

   public final String toString() {
      return "Failure(error=" + error + ")";
   }
}
