/*
 * Holds the overview for display: two nullable counts and a raw list of quests. Its toString,
 * hashCode and equals mirror ProDriverOverviewDto field for field. It has no serializer and does
 * no checks.
 */
package garnetor.overview;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

public final class ProDriverOverviewUiModel {
   public final Integer lessonsCompleted;
   public final Integer numberOfQuestsOngoing;
   public final List quests;

   /**
    * Requires an ArrayList but keeps it as a List field and stores the caller's reference. Later
    * changes the caller makes to that list therefore show up in this model and in its hashCode.
    */
   public ProDriverOverviewUiModel(Integer lessonsCompleted, Integer numberOfQuestsOngoing, ArrayList quests) {
      this.lessonsCompleted = lessonsCompleted;
      this.numberOfQuestsOngoing = numberOfQuestsOngoing;
      this.quests = quests;
   }

   @Override
   public final String toString() {
      StringBuilder res = new StringBuilder("ProDriverOverviewUiModel(lessonsCompleted=");
      res.append(this.lessonsCompleted);
      res.append(", numberOfQuestsOngoing=");
      res.append(this.numberOfQuestsOngoing);
      res.append(", quests=");
      return GeneralUtils.appendListAndChar(res, this.quests, ')');
   }

   @Override
   public final int hashCode() {
      // Gives the same value as ProDriverOverviewDto.hashCode for equal field values; for example,
      // counts 2 and 1 with no list give 1953.
      Integer lessons = this.lessonsCompleted;
      int partial;
      if (lessons == null) {
         partial = 0;
      } else {
         partial = lessons.hashCode();
      }

      int result = partial * 31;
      Integer ongoing = this.numberOfQuestsOngoing;
      if (ongoing == null) {
         partial = 0;
      } else {
         partial = ongoing.hashCode();
      }

      result = (result + partial) * 31;
      List questList = this.quests;
      partial = 0;
      if (questList != null) {
         partial = questList.hashCode();
      }

      return result + partial;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProDriverOverviewUiModel)) {
         return false;
      } else {
         ProDriverOverviewUiModel that = (ProDriverOverviewUiModel)other;
         if (!Intrinsics.areEqual(this.lessonsCompleted, that.lessonsCompleted)) {
            return false;
         } else if (!Intrinsics.areEqual(this.numberOfQuestsOngoing, that.numberOfQuestsOngoing)) {
            return false;
         } else {
            // The lists compare with their own equals, so element order and each element's equals
            // decide the result.
            return Intrinsics.areEqual(this.quests, that.quests);
         }
      }
   }
}
