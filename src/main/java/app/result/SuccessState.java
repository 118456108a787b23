/*
 * Wraps a possibly null payload as a successful outcome usable as ImageLoadState, UiState and
 * DataState; equality, hashing and toString depend only on data.
 */
package app.result;

import runtime.Intrinsics;

public final class SuccessState implements ImageLoadState, UiState, DataState {
   /**
    * Optional data.
    */
   public final Object data;

   public SuccessState(Object o) {
      this.data = o;
   }

   public final boolean equals(Object other) {

      if (this == other) return true;
      if (!(other instanceof SuccessState)) return false;

      if (!Intrinsics.areEqual(data, ((SuccessState) other).data)) return false;

      return true;
   }

   public final int hashCode() {
      // Null data hashes to 0 instead of being dereferenced.
      return data == null ? 0 : data.hashCode();
   }

   public final String toString() {
      return "Success(data=" + data + ")";
   }
}
