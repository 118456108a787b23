/*
 * Immutable value object for one quest history entry. It holds an id, an optional title and
 * completion time as strings, and enum-typed status, completion reason, content category, icon and
 * level. equals covers all eight fields and hashCode folds them in the same order, so entries with
 * the same content act as the same key in sets and maps.
 */
package quests;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

import shared.library.garnetor.domain.common.ContentCategoryIconType;
import shared.library.garnetor.domain.quests.QuestCompletionReason;
import shared.library.garnetor.domain.quests.QuestLevel;
import shared.library.garnetor.domain.quests.QuestsContentCategory;
import shared.library.garnetor.domain.quests.QuestsStatusType;

public final class QuestHistoryUiModel {
   public final QuestCompletionReason completionReason;
   public final String completedAt;
   public final ContentCategoryIconType contentCategoryIcon;
   public final QuestsContentCategory contentCategory;
   public final String id;
   public final QuestLevel level;
   public final QuestsStatusType status;
   public final String title;

   /**
    * hashCode dereferences id and the five enum fields directly, so they must not be null. Only
    * title and completedAt go through GeneralUtils.accumulateHash and are compared with Intrinsics.areEqual.
    */
   public QuestHistoryUiModel(String id, String title, QuestsStatusType status, QuestCompletionReason completionReason, String completedAt, QuestsContentCategory contentCategory, ContentCategoryIconType contentCategoryIcon, QuestLevel level) {
      // All six checks run before any field is assigned, so construction fails on the first null
      // required argument and no half-filled object is returned.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(completionReason, "completionReason");
      Intrinsics.checkNotNullParameter(contentCategory, "contentCategory");
      Intrinsics.checkNotNullParameter(contentCategoryIcon, "contentCategoryIcon");
      Intrinsics.checkNotNullParameter(level, "level");
      this.id = id;
      this.title = title;
      this.status = status;
      this.completionReason = completionReason;
      this.completedAt = completedAt;
      this.contentCategory = contentCategory;
      this.contentCategoryIcon = contentCategoryIcon;
      this.level = level;
   }

   /**
    * Enum fields are compared by identity and string fields through Intrinsics.areEqual. Any field added here
    * must also be folded into hashCode.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuestHistoryUiModel)) {
         return false;
      } else {
         QuestHistoryUiModel that = (QuestHistoryUiModel)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (this.status != that.status) {
            return false;
         } else if (this.completionReason != that.completionReason) {
            return false;
         } else if (!Intrinsics.areEqual(this.completedAt, that.completedAt)) {
            return false;
         } else if (this.contentCategory != that.contentCategory) {
            return false;
         } else if (this.contentCategoryIcon != that.contentCategoryIcon) {
            return false;
         } else {
            return this.level == that.level;
         }
      }
   }

   /**
    * Each step adds the next field's hash to the running value and multiplies by 31, following the
    * field order of equals. The nullable title and completedAt are handed to
    * GeneralUtils.accumulateHash together with the running value and 31.
    */
   public int hashCode() {
      int result = this.id.hashCode() * 31;
      result = GeneralUtils.accumulateHash(this.title, result, 31);
      result = (this.status.hashCode() + result) * 31;
      result = (this.completionReason.hashCode() + result) * 31;
      result = GeneralUtils.accumulateHash(this.completedAt, result, 31);
      result = (this.contentCategory.hashCode() + result) * 31;
      result = (this.contentCategoryIcon.hashCode() + result) * 31;
      // level is added last with no trailing multiply. For example, a running value of 310 and a
      // level hash of 5 give 315.
      return this.level.hashCode() + result;
   }

   /**
    * Fields print in constructor order, and a null title or completedAt appears as the text null.
    */
   public String toString() {
      var builder = new StringBuilder("QuestHistoryUiModel(id=");
      builder.append(this.id);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", completionReason=");
      builder.append(this.completionReason);
      builder.append(", completedAt=");
      builder.append(this.completedAt);
      builder.append(", contentCategory=");
      builder.append(this.contentCategory);
      builder.append(", contentCategoryIcon=");
      builder.append(this.contentCategoryIcon);
      builder.append(", level=");
      builder.append(this.level);
      builder.append(')');
      return builder.toString();
   }
}
