/*
 * Stateless QuestAcceptance variant exposed through INSTANCE. Any two instances compare equal,
 * share one fixed hashCode and print as CanBeCancelled, so callers can compare by value or by
 * type.
 */
package quests;

import acceptance.QuestAcceptance;

public final class CanBeCancelled extends QuestAcceptance {
   public static final CanBeCancelled INSTANCE = new CanBeCancelled();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CanBeCancelled)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return 1465617593;
   }

   public String toString() {
      return "CanBeCancelled";
   }
}
