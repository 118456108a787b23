/*
 * Stateless QuestAcceptance variant exposed through INSTANCE. Any two instances compare equal,
 * share one fixed hashCode and print as CanBeAccepted, so callers can compare by value or by type.
 */
package quests;

import acceptance.QuestAcceptance;

public final class CanBeAccepted extends QuestAcceptance {
   public static final CanBeAccepted INSTANCE = new CanBeAccepted();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CanBeAccepted)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return 1626156863;
   }

   public String toString() {
      return "CanBeAccepted";
   }
}
