/*
 * Immutable carrier for one decoded quest: five nullable strings and two nullable day counts, with
 * value-style toString, hashCode and equals over all seven. ProDriverOverviewQuestsDtoSerializer
 * builds it by passing a seven-bit mask of the elements it read to the only constructor, which
 * rejects any incomplete mask. The string values are kept raw, exactly as decoded.
 */
package garnetor.overview;

import unnamed.GeneralUtils;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

@Serializable
public final class ProDriverOverviewQuestsDto {
   public static final ProDriverOverviewQuestsDtoCompanion Companion = new ProDriverOverviewQuestsDtoCompanion();
   public final String aggregationParameter;
   public final String contentCategory;
   public final String contentCategoryIcon;
   public final Integer currentDay;
   public final String id;
   public final Integer questLengthInDays;
   public final String questType;

   /**
    * Bits follow element index: 1 id, 2 aggregationParameter, 4 contentCategory, 8
    * contentCategoryIcon, 16 questType, 32 questLengthInDays, 64 currentDay, so 127 means all
    * seven. A mask of 111 (bit 16 clear, no questType) fails. The arguments follow element index,
    * not the alphabetical field declaration order.
    */
   public ProDriverOverviewQuestsDto(int seen1, String id, String aggregationParameter, String contentCategory, String contentCategoryIcon, String questType, Integer questLengthInDays, Integer currentDay) {
      // all seven elements must have been present
      if (127 != (seen1 & 127)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 127, ProDriverOverviewQuestsDtoSerializer.descriptor);
         throw null;
      }

      this.id = id;
      this.aggregationParameter = aggregationParameter;
      this.contentCategory = contentCategory;
      this.contentCategoryIcon = contentCategoryIcon;
      this.questType = questType;
      this.questLengthInDays = questLengthInDays;
      this.currentDay = currentDay;
   }

   @Override
   public final String toString() {
      // Fields print in element order, and GeneralUtils.appendObjectAndChar adds currentDay and
      // the closing parenthesis.
      StringBuilder res = new StringBuilder("ProDriverOverviewQuestsDto(id=");
      res.append(this.id);
      res.append(", aggregationParameter=");
      res.append(this.aggregationParameter);
      res.append(", contentCategory=");
      res.append(this.contentCategory);
      res.append(", contentCategoryIcon=");
      res.append(this.contentCategoryIcon);
      res.append(", questType=");
      res.append(this.questType);
      res.append(", questLengthInDays=");
      res.append(this.questLengthInDays);
      res.append(", currentDay=");
      return GeneralUtils.appendObjectAndChar(res, this.currentDay, ')');
   }

   @Override
   public final int hashCode() {
      // Folds the seven fields in element order, multiplying by 31 between steps and using 0 for
      // null. With every string null, questLengthInDays 3 and currentDay 1, the result is 3*31+1 =
      // 94.
      String id = this.id;
      int result = (id == null ? 0 : id.hashCode()) * 31;
      String aggregationParameter = this.aggregationParameter;
      result = (result + (aggregationParameter == null ? 0 : aggregationParameter.hashCode())) * 31;
      String contentCategory = this.contentCategory;
      result = (result + (contentCategory == null ? 0 : contentCategory.hashCode())) * 31;
      String contentCategoryIcon = this.contentCategoryIcon;
      result = (result + (contentCategoryIcon == null ? 0 : contentCategoryIcon.hashCode())) * 31;
      String questType = this.questType;
      result = (result + (questType == null ? 0 : questType.hashCode())) * 31;
      Integer questLengthInDays = this.questLengthInDays;
      result = (result + (questLengthInDays == null ? 0 : questLengthInDays.hashCode())) * 31;
      Integer currentDay = this.currentDay;
      return result + (currentDay != null ? currentDay.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProDriverOverviewQuestsDto)) {
         return false;
      } else {
         ProDriverOverviewQuestsDto that = (ProDriverOverviewQuestsDto)other;
         // Fields compare in element order with null-safe equality, stopping at the first
         // mismatch.
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.aggregationParameter, that.aggregationParameter)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentCategory, that.contentCategory)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentCategoryIcon, that.contentCategoryIcon)) {
            return false;
         } else if (!Intrinsics.areEqual(this.questType, that.questType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.questLengthInDays, that.questLengthInDays)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.currentDay, that.currentDay);
         }
      }
   }
}
