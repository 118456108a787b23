/*
 * Stateless singleton printed as EmptySearchResult; equality depends only on the runtime class, so
 * any EmptySearchResultState equals INSTANCE. It implements MarkersFlowState but not ResultState
 * or UiState.
 */
package app.result;

public final class EmptySearchResultState implements MarkersFlowState {
   public static final EmptySearchResultState INSTANCE = new EmptySearchResultState();

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof EmptySearchResultState) {
            return true;
         } else {
            return false;
         }
      }
   }

   public final int hashCode() {
      return 547968607;
   }

   public final String toString() {
      return "EmptySearchResult";
   }
}
