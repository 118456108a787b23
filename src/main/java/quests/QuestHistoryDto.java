/*
 * Records one past quest: id, title, status, completion reason, completion time, content category,
 * category icon and goal level, all as nullable strings. QuestHistoryDtoSerializer decodes into
 * the masked constructor, which requires that all eight elements were present in the input.
 * equals, hashCode and toString walk the eight fields in that same order. No field is parsed or
 * validated here, so completedAt and status stay as raw text.
 */
package quests;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.GeneralUtils;

@Serializable
public final class QuestHistoryDto {
    /**
     * Static entry point that hands out QuestHistoryDtoSerializer.instance.
     */
    public static final QuestHistoryDtoCompanion Companion = new QuestHistoryDtoCompanion();
    /**
     * Every field may be null: the mask enforces that each key is present, not that its value is
     * set.
     */
    public final String completedAt;
    public final String completionReason;
    public final String contentCategory;
    public final String contentCategoryIcon;
    public final String goalLevel;
    public final String id;
    public final String status;
    public final String title;

    /**
     * The arguments follow descriptor order, not field declaration order. Bit i of seen marks
     * element i, from id at bit 0 to goalLevel at bit 7, so 255 means all eight were read.
     */
    public QuestHistoryDto(int seen, String id, String title, String status, String completionReason, String completedAt, String contentCategory, String contentCategoryIcon, String goalLevel) {
        // Example: input without goalLevel gives seen = 127, and 127 & 255 = 127, which is not
        // 255, so the missing-field error fires and no object is returned.
        if (255 == (seen & 255)) {
            this.id = id;
            this.title = title;
            this.status = status;
            this.completionReason = completionReason;
            this.completedAt = completedAt;
            this.contentCategory = contentCategory;
            this.contentCategoryIcon = contentCategoryIcon;
            this.goalLevel = goalLevel;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 255, QuestHistoryDtoSerializer.descriptor);
        // Reached only if the call above returns; it ends the constructor so the final fields are
        // never left unassigned.
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestHistoryDto)) {
            return false;
        }
        QuestHistoryDto questHistoryDto = (QuestHistoryDto) obj;
        // Fields are compared null-safely in descriptor order, and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(this.id, questHistoryDto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, questHistoryDto.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, questHistoryDto.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completionReason, questHistoryDto.completionReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedAt, questHistoryDto.completedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentCategory, questHistoryDto.contentCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentCategoryIcon, questHistoryDto.contentCategoryIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalLevel, questHistoryDto.goalLevel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a polynomial in 31 over the eight fields in order, with null counting as 0. int
        // overflow wraps, as Java defines for int arithmetic.
        String id = this.id;
        int hashWithId = (id == null ? 0 : id.hashCode()) * 31;
        String title = this.title;
        int hashWithTitle = (hashWithId + (title == null ? 0 : title.hashCode())) * 31;
        String status = this.status;
        int hashWithStatus = (hashWithTitle + (status == null ? 0 : status.hashCode())) * 31;
        String completionReason = this.completionReason;
        int hashWithCompletionReason = (hashWithStatus + (completionReason == null ? 0 : completionReason.hashCode())) * 31;
        String completedAt = this.completedAt;
        int hashWithCompletedAt = (hashWithCompletionReason + (completedAt == null ? 0 : completedAt.hashCode())) * 31;
        String contentCategory = this.contentCategory;
        int hashWithContentCategory = (hashWithCompletedAt + (contentCategory == null ? 0 : contentCategory.hashCode())) * 31;
        String contentCategoryIcon = this.contentCategoryIcon;
        int hashWithContentCategoryIcon = (hashWithContentCategory + (contentCategoryIcon == null ? 0 : contentCategoryIcon.hashCode())) * 31;
        String goalLevel = this.goalLevel;
        // The last field is added without a further multiply by 31.
        int goalLevelHash = 0;
        if (goalLevel != null) {
            goalLevelHash = goalLevel.hashCode();
        }
        return hashWithContentCategoryIcon + goalLevelHash;
    }

    @Override
    public String toString() {
        // Prints the fields in descriptor order, and a null field prints as null, e.g.
        // QuestHistoryDto(id=a, title=null, ...
        StringBuilder sb = new StringBuilder("QuestHistoryDto(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", completionReason=");
        sb.append(this.completionReason);
        sb.append(", completedAt=");
        sb.append(this.completedAt);
        sb.append(", contentCategory=");
        sb.append(this.contentCategory);
        sb.append(", contentCategoryIcon=");
        sb.append(this.contentCategoryIcon);
        sb.append(", goalLevel=");
        return GeneralUtils.appendStringAndChar(sb, this.goalLevel, ')');
    }
}
