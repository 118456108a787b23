/*
 * Stateless QuestOutcome variant exposed through INSTANCE. Any two instances are equal, share one
 * fixed hashCode and print as Cancelled, so equality checks work by value.
 */
package quests;

public final class Cancelled extends QuestOutcome {
   public static final Cancelled INSTANCE = new Cancelled();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Cancelled)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return -910023725;
   }

   public String toString() {
      return "Cancelled";
   }
}
