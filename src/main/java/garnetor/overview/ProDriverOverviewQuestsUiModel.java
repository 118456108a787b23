/*
 * Holds one quest in typed form. The id and the two day counts match ProDriverOverviewQuestsDto,
 * while the aggregation parameter, content category, icon and quest type are held as domain types
 * instead of strings. There is no serialization and no mask check, so any field may be null.
 * toString, hashCode and equals cover all seven fields in element order.
 */
package garnetor.overview;

import unnamed.GeneralUtils;

import kotlin.jvm.internal.Intrinsics;

import shared.library.garnetor.domain.common.ContentCategoryIconType;
import shared.library.garnetor.domain.quests.QuestAggregationParameterType;
import shared.library.garnetor.domain.quests.QuestType;
import shared.library.garnetor.domain.quests.QuestsContentCategory;

public final class ProDriverOverviewQuestsUiModel {
   public final QuestAggregationParameterType aggregationParameter;
   public final QuestsContentCategory contentCategory;
   public final ContentCategoryIconType contentCategoryIcon;
   public final Integer currentDay;
   public final String id;
   public final Integer questLengthInDays;
   public final QuestType questType;

   /**
    * Stores each argument as given, with no checks. The argument order matches the quest Dto's
    * element order, not the field declaration order.
    */
   public ProDriverOverviewQuestsUiModel(String id, QuestAggregationParameterType aggregationParameter, QuestsContentCategory contentCategory, ContentCategoryIconType contentCategoryIcon, QuestType questType, Integer questLengthInDays, Integer currentDay) {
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
      // Fields print in constructor order, each domain value through its own toString.
      // GeneralUtils.appendObjectAndChar adds currentDay and the closing parenthesis.
      StringBuilder res = new StringBuilder("ProDriverOverviewQuestsUiModel(id=");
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
      // Uses the same 31-based fold as the quest Dto, but the four domain values contribute their
      // own hashCode. An id of "a" with every other field null gives 97 * 31^6, which wraps in int
      // arithmetic.
      String id = this.id;
      int result = (id == null ? 0 : id.hashCode()) * 31;
      QuestAggregationParameterType aggregationParameter = this.aggregationParameter;
      result = (result + (aggregationParameter == null ? 0 : aggregationParameter.hashCode())) * 31;
      QuestsContentCategory contentCategory = this.contentCategory;
      result = (result + (contentCategory == null ? 0 : contentCategory.hashCode())) * 31;
      ContentCategoryIconType contentCategoryIcon = this.contentCategoryIcon;
      result = (result + (contentCategoryIcon == null ? 0 : contentCategoryIcon.hashCode())) * 31;
      QuestType questType = this.questType;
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
      } else if (!(other instanceof ProDriverOverviewQuestsUiModel)) {
         return false;
      } else {
         ProDriverOverviewQuestsUiModel that = (ProDriverOverviewQuestsUiModel)other;
         // Checks stop at the first differing field, in element order.
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (this.aggregationParameter != that.aggregationParameter) {
            return false;
         } else if (this.contentCategory != that.contentCategory) {
            return false;
         } else if (this.contentCategoryIcon != that.contentCategoryIcon) {
            return false;
         } else if (this.questType != that.questType) {
            return false;
         } else if (!Intrinsics.areEqual(this.questLengthInDays, that.questLengthInDays)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.currentDay, that.currentDay);
         }
      }
   }
}
