/*
 * Stateless singleton shared by UiState and DataState; any two LoadingState objects are equal,
 * hash to one fixed constant and print as Loading.
 */
package app.result;

public final class LoadingState implements UiState, DataState {

   public static final LoadingState INSTANCE = new LoadingState();

   public final boolean equals(Object other) {

      if (this == other) return true;
      if (!(other instanceof LoadingState)) return false;

      return true;
   }

   public final int hashCode() {
      return 776833545;
   }

   public final String toString() {
      return "Loading";
   }
}
