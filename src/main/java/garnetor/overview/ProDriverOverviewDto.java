/*
 * Immutable carrier for a decoded overview: two nullable counts and a nullable list of quest
 * records. ProDriverOverviewDtoSerializer builds it by passing a bit mask of the elements it read
 * into the only constructor, which throws on an incomplete mask. The static childSerializers array
 * is shared with that serializer, which uses slot 2 to read and write the list.
 */
package garnetor.overview;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import unnamed.GeneralUtils;

@Serializable
public final class ProDriverOverviewDto {
   public static final ProDriverOverviewDtoCompanion Companion = new ProDriverOverviewDtoCompanion();
   /**
    * Per-element serializers, indexed like the descriptor. Slots 0 and 1 stay null because the
    * counts use IntSerializer directly, and slot 2 handles the quests list. Building this array
    * loads ProDriverOverviewQuestsDtoSerializer.
    */
   public static final KSerializer[] childSerializers;
   public final Integer lessonsCompleted;
   public final Integer numberOfQuestsOngoing;
   public final List<ProDriverOverviewQuestsDto> quests;

   static {
      childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(ProDriverOverviewQuestsDtoSerializer.instance)};
   }

   /**
    * seen1 holds one bit per element: 1 for lessonsCompleted, 2 for numberOfQuestsOngoing, 4 for
    * quests. For example, 5 means numberOfQuestsOngoing was never read, so 5 & 7 = 5 fails the
    * check. An element read as null still sets its bit.
    */
   public ProDriverOverviewDto(int seen1, Integer lessonsCompleted, Integer numberOfQuestsOngoing, List quests) {
      // all three elements must have been present
      if (7 != (seen1 & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 7, ProDriverOverviewDtoSerializer.descriptor);
         throw null;
      }

      this.lessonsCompleted = lessonsCompleted;
      this.numberOfQuestsOngoing = numberOfQuestsOngoing;
      this.quests = quests;
   }

   @Override
   public final String toString() {
      StringBuilder res = new StringBuilder("ProDriverOverviewDto(lessonsCompleted=");
      res.append(this.lessonsCompleted);
      res.append(", numberOfQuestsOngoing=");
      res.append(this.numberOfQuestsOngoing);
      res.append(", quests=");
      return GeneralUtils.appendListAndChar(res, this.quests, ')');
   }

   @Override
   public final int hashCode() {
      // Folds the fields as ((a*31)+b)*31+c, with null counting as 0. For example,
      // lessonsCompleted 2, numberOfQuestsOngoing 1 and a null quests list give (62+1)*31 = 1953.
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
      } else if (!(other instanceof ProDriverOverviewDto)) {
         return false;
      } else {
         ProDriverOverviewDto that = (ProDriverOverviewDto)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so the
         // quests lists compare element by element.
         if (!Intrinsics.areEqual(this.lessonsCompleted, that.lessonsCompleted)) {
            return false;
         } else if (!Intrinsics.areEqual(this.numberOfQuestsOngoing, that.numberOfQuestsOngoing)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.quests, that.quests);
         }
      }
   }
}
