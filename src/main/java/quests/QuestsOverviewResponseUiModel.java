/*
 * Immutable pair of a list of quest overview entries and a count of quests completed this month,
 * with value equality over both. The constructor rejects a null list; hashCode depends on this
 * because it calls questOverviewList.hashCode() without a null check.
 */
package quests;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuestsOverviewResponseUiModel {
   public final int questsCompletedThisMonth;
   public final List questOverviewList;

   public QuestsOverviewResponseUiModel(List questOverviewList, int questsCompletedThisMonth) {
      Intrinsics.checkNotNullParameter(questOverviewList, "questOverviewList");
      this.questsCompletedThisMonth = questsCompletedThisMonth;
      this.questOverviewList = questOverviewList;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuestsOverviewResponseUiModel)) {
         return false;
      } else {
         QuestsOverviewResponseUiModel that = (QuestsOverviewResponseUiModel)other;
         if (this.questsCompletedThisMonth != that.questsCompletedThisMonth) {
            return false;
         } else {
            return Intrinsics.areEqual(this.questOverviewList, that.questOverviewList);
         }
      }
   }

   /**
    * Computes count * 31 + list hash. For example, a count of 2 with an empty list, whose
    * java.util.List hash is 1, gives 63.
    */
   public int hashCode() {
      return this.questsCompletedThisMonth * 31 + this.questOverviewList.hashCode();
   }

   public String toString() {
      var builder = new StringBuilder("QuestsOverviewResponseUiModel(questsCompletedThisMonth=");
      builder.append(this.questsCompletedThisMonth);
      builder.append(", questOverviewList=");
      builder.append(this.questOverviewList);
      builder.append(')');
      return builder.toString();
   }
}
