/*
 * Holds four nullable values that ImproveAverageDtoSerializer reads and writes: a goal, a list of
 * goal entries, a goal level and the average at the time the goal was set. The serializer decodes
 * elements in any order, records each one it saw as a bit in a mask, and passes that mask to the
 * constructor. The constructor rejects a structure that lacks any key. equals, hashCode and
 * toString all cover the four fields in the same order.
 */
package quests;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable
public final class ImproveAverageDto {
   public static final ImproveAverageDtoCompanion Companion = new ImproveAverageDtoCompanion();
   /**
    * Only slot 1 is filled: a list serializer whose items may be null and are handled by
    * GoalsDtoSerializer. The serializer reads this slot for both encoding and decoding goals.
    */
   public static final KSerializer[] childSerializers;
   public final Double averageWhenGoalWasSet;
   public final Double goal;
   public final String goalLevel;
   public final List goals;

   static {
      KSerializer[] serializers = new KSerializer[4];
      serializers[1] = new ArrayListSerializer(BuiltinSerializersKt.getNullable(GoalsDtoSerializer.INSTANCE));
      childSerializers = serializers;
   }

   /**
    * seen holds one bit per element in descriptor order: 1 goal, 2 goals, 4 goalLevel, 8
    * averageWhenGoalWasSet. A bit is set when its element is decoded, even to null, so null fields
    * pass. For example, seen 11 (binary 1011) has no goalLevel, 15 & 11 = 11, and construction
    * throws.
    */
   public ImproveAverageDto(int seen, Double goal, List goals, String goalLevel, Double averageWhenGoalWasSet) {
      // every field is required, so all four bits must be set
      if(15 != (seen & 15)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 15, ImproveAverageDtoSerializer.descriptor);
         throw null;
      }

      this.goal = goal;
      this.goals = goals;
      this.goalLevel = goalLevel;
      this.averageWhenGoalWasSet = averageWhenGoalWasSet;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImproveAverageDto)) {
         return false;
      } else {
         ImproveAverageDto that = (ImproveAverageDto)other;
         if (!Intrinsics.areEqual(this.goal, that.goal)) {
            return false;
         } else if (!Intrinsics.areEqual(this.goals, that.goals)) {
            return false;
         } else if (!Intrinsics.areEqual(this.goalLevel, that.goalLevel)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.averageWhenGoalWasSet, that.averageWhenGoalWasSet);
         }
      }
   }

   /**
    * Folds the fields with the usual 31 multiplier, in equals order, counting null as 0, so
    * objects that equals treats as the same also hash the same.
    */
   public int hashCode() {
      Double goal = this.goal;
      int result = (goal == null ? 0 : goal.hashCode()) * 31;
      List goals = this.goals;
      result = (result + (goals == null ? 0 : goals.hashCode())) * 31;
      String goalLevel = this.goalLevel;
      result = (result + (goalLevel == null ? 0 : goalLevel.hashCode())) * 31;
      Double averageWhenGoalWasSet = this.averageWhenGoalWasSet;
      return result + (averageWhenGoalWasSet != null ? averageWhenGoalWasSet.hashCode() : 0);
   }

   public String toString() {
      var builder = new StringBuilder("ImproveAverageDto(goal=");
      builder.append(this.goal);
      builder.append(", goals=");
      builder.append(this.goals);
      builder.append(", goalLevel=");
      builder.append(this.goalLevel);
      builder.append(", averageWhenGoalWasSet=");
      builder.append(this.averageWhenGoalWasSet);
      builder.append(')');
      return builder.toString();
   }
}
