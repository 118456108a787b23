/*
 * Stateless UiState singleton printed as Empty; any two EmptyState objects are equal and share one
 * fixed hash code.
 */
package app.result;

public final class EmptyState implements UiState {

   public static final EmptyState INSTANCE = new EmptyState();

   public final boolean equals(Object other) {

      if (this == other) return true;
      if (!(other instanceof EmptyState)) return false;

      return true;
   }

   public final int hashCode() {
      return -188940966;
   }

   public final String toString() {
      return "Empty";
   }
}
