/*
 * Holds three nullable values carried by PerformanceGoalsDtoSerializer: a quest length in days, a
 * goal unit and a nested ImproveAverageDto. The serializer passes a bit mask of the elements it
 * decoded to the constructor, which throws unless all three were present. equals, hashCode and
 * toString cover the fields in the same order.
 */
package quests;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class PerformanceGoalsDto {
   public static final PerformanceGoalsDtoCompanion Companion = new PerformanceGoalsDtoCompanion();
   public final ImproveAverageDto improveAverage;
   public final String goalUnit;
   public final Integer questLengthInDays;

   /**
    * Mask bits follow descriptor order: 1 questLengthInDays, 2 goalUnit, 4 improveAverage. For
    * example, seen 5 (binary 101) has no goalUnit; 7 & 5 = 5, so construction throws. Values that
    * are present but null are stored as they are.
    */
   public PerformanceGoalsDto(int seen, Integer questLengthInDays, String goalUnit, ImproveAverageDto improveAverage) {
      // every field is required, so all three bits must be set
      if(7 != (seen & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, PerformanceGoalsDtoSerializer.descriptor);
         throw null;
      }

      this.questLengthInDays = questLengthInDays;
      this.goalUnit = goalUnit;
      this.improveAverage = improveAverage;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PerformanceGoalsDto)) {
         return false;
      } else {
         PerformanceGoalsDto that = (PerformanceGoalsDto)other;
         if (!Intrinsics.areEqual(this.questLengthInDays, that.questLengthInDays)) {
            return false;
         } else if (!Intrinsics.areEqual(this.goalUnit, that.goalUnit)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.improveAverage, that.improveAverage);
         }
      }
   }

   /**
    * Folds the fields in equals order with the 31 multiplier, counting null as 0. The nested
    * improveAverage contributes its own field-based hash.
    */
   public int hashCode() {
      Integer questLengthInDays = this.questLengthInDays;
      int result = (questLengthInDays == null ? 0 : questLengthInDays.hashCode()) * 31;
      String goalUnit = this.goalUnit;
      result = (result + (goalUnit == null ? 0 : goalUnit.hashCode())) * 31;
      ImproveAverageDto improveAverage = this.improveAverage;
      return result + (improveAverage != null ? improveAverage.hashCode() : 0);
   }

   public String toString() {
      var builder = new StringBuilder("PerformanceGoalsDto(questLengthInDays=");
      builder.append(this.questLengthInDays);
      builder.append(", goalUnit=");
      builder.append(this.goalUnit);
      builder.append(", improveAverage=");
      builder.append(this.improveAverage);
      builder.append(')');
      return builder.toString();
   }
}
