/*
 * Stateless ResultState singleton: any two CanceledState objects are equal, all hash to one fixed
 * constant and print as Canceled.
 */
package app.result;

public final class CanceledState implements ResultState {

   public static final CanceledState INSTANCE = new CanceledState();

   public final boolean equals(Object other) {

      if (this == other) return true;
      if (!(other instanceof CanceledState)) return false;

      return true;
   }

   public final int hashCode() {
      return 637597036;
   }

   public final String toString() {
      return "Canceled";
   }
}
