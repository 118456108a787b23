/*
 * Stateless QuestAcceptance variant exposed through INSTANCE. Any two instances compare equal,
 * share one fixed hashCode and print as CannotBeAccepted, so callers can compare by value or by
 * type.
 */
package quests;

import acceptance.QuestAcceptance;

public final class CannotBeAccepted extends QuestAcceptance {
   public static final CannotBeAccepted INSTANCE = new CannotBeAccepted();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CannotBeAccepted)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return -1456665080;
   }

   public String toString() {
      return "CannotBeAccepted";
   }
}
