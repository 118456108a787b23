/*
 * Immutable value object for one quest overview entry: id, title, status, completion reason,
 * remaining days, content category, category icon, category title, a frozen flag and a level.
 * equals compares all ten fields and hashCode folds them in the same order, so entries with
 * identical content are interchangeable in sets and maps. id and the five enum fields are checked
 * non-null at construction, while title and categoryTitle may be null.
 */
package quests;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

import shared.library.garnetor.domain.common.ContentCategoryIconType;
import shared.library.garnetor.domain.quests.QuestCompletionReason;
import shared.library.garnetor.domain.quests.QuestLevel;
import shared.library.garnetor.domain.quests.QuestsContentCategory;
import shared.library.garnetor.domain.quests.QuestsStatusType;

public final class QuestsOverviewUiModel {
   public final ContentCategoryIconType categoryIcon;
   public final String categoryTitle;
   public final QuestsContentCategory contentCategory;
   public final QuestCompletionReason completionReason;
   public final String id;
   public final boolean isFrozen;
   public final QuestLevel level;
   public final int remainingDays;
   public final QuestsStatusType status;
   public final String title;

   /**
    * hashCode dereferences id, status, completionReason, contentCategory, categoryIcon and level
    * directly, so they must not be null. title and categoryTitle go through GeneralUtils.accumulateHash instead.
    */
   public QuestsOverviewUiModel(String id, String title, QuestsStatusType status, QuestCompletionReason completionReason, int remainingDays, QuestsContentCategory contentCategory, ContentCategoryIconType categoryIcon, String categoryTitle, boolean isFrozen, QuestLevel level) {
      // All six checks run before the first field is set, so a null required argument fails
      // construction immediately.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(completionReason, "completionReason");
      Intrinsics.checkNotNullParameter(contentCategory, "contentCategory");
      Intrinsics.checkNotNullParameter(categoryIcon, "categoryIcon");
      Intrinsics.checkNotNullParameter(level, "level");
      this.id = id;
      this.title = title;
      this.status = status;
      this.completionReason = completionReason;
      this.remainingDays = remainingDays;
      this.contentCategory = contentCategory;
      this.categoryIcon = categoryIcon;
      this.categoryTitle = categoryTitle;
      this.isFrozen = isFrozen;
      this.level = level;
   }

   /**
    * Enums are compared by identity, strings through the null-tolerant Intrinsics.areEqual, and
    * remainingDays and isFrozen with !=. A field added here must also be folded into hashCode.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuestsOverviewUiModel)) {
         return false;
      } else {
         QuestsOverviewUiModel that = (QuestsOverviewUiModel)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (this.status != that.status) {
            return false;
         } else if (this.completionReason != that.completionReason) {
            return false;
         } else if (this.remainingDays != that.remainingDays) {
            return false;
         } else if (this.contentCategory != that.contentCategory) {
            return false;
         } else if (this.categoryIcon != that.categoryIcon) {
            return false;
         } else if (!Intrinsics.areEqual(this.categoryTitle, that.categoryTitle)) {
            return false;
         } else if (this.isFrozen != that.isFrozen) {
            return false;
         } else {
            return this.level == that.level;
         }
      }
   }

   /**
    * The running value is multiplied by 31 after each field. remainingDays goes through
    * GeneralUtils.combineIntHash, and the nullable title and categoryTitle through
    * GeneralUtils.accumulateHash; each call receives the running value and 31.
    */
   public int hashCode() {
      int result = this.id.hashCode() * 31;
      result = GeneralUtils.accumulateHash(this.title, result, 31);
      result = (this.status.hashCode() + result) * 31;
      result = (this.completionReason.hashCode() + result) * 31;
      result = GeneralUtils.combineIntHash(this.remainingDays, result, 31);
      result = (this.contentCategory.hashCode() + result) * 31;
      result = (this.categoryIcon.hashCode() + result) * 31;
      result = GeneralUtils.accumulateHash(this.categoryTitle, result, 31);
      // isFrozen adds 1 or 0. For example, a running value of 10 becomes (10 + 1) * 31 = 341 when
      // frozen and 310 when not.
      result = (result + (this.isFrozen ? 1 : 0)) * 31;
      // level is added last without a trailing multiply.
      return this.level.hashCode() + result;
   }

   /**
    * Fields print in constructor order. A null title or categoryTitle appears as null, and
    * remainingDays and isFrozen print as plain values.
    */
   public String toString() {
      var builder = new StringBuilder("QuestsOverviewUiModel(id=");
      builder.append(this.id);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", completionReason=");
      builder.append(this.completionReason);
      builder.append(", remainingDays=");
      builder.append(this.remainingDays);
      builder.append(", contentCategory=");
      builder.append(this.contentCategory);
      builder.append(", categoryIcon=");
      builder.append(this.categoryIcon);
      builder.append(", categoryTitle=");
      builder.append(this.categoryTitle);
      builder.append(", isFrozen=");
      builder.append(this.isFrozen);
      builder.append(", level=");
      builder.append(this.level);
      builder.append(')');
      return builder.toString();
   }
}
