/*
 * Stateless ResultState singleton printed as DemoUnavailable; equality depends only on the runtime
 * class, so any DemoUnavailableState equals INSTANCE and all share one fixed hash code.
 */
package app.result;

public final class DemoUnavailableState implements ResultState {
   public static final DemoUnavailableState INSTANCE = new DemoUnavailableState();

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof DemoUnavailableState) {
            return true;
         } else {
            return false;
         }
      }
   }

   public final int hashCode() {
      return 396857914;
   }

   public final String toString() {
      return "DemoUnavailable";
   }
}
