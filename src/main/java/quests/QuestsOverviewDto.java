/*
 * Describes one quest as listed in a QuestsOverviewResponseDto. It holds the id, title, status,
 * completion reason, remaining days, content category with its icon and title, a frozen flag and
 * the goal level. Instances come from the ten-argument constructor. That constructor takes a mask
 * of decoded elements, requires all ten bits, and reports failures against
 * QuestsOverviewDtoSerializer.descriptor. Equality, hashing and toString visit the same ten fields
 * in the same order, and any of them may be null. contentCategoryTitle is the only non-final
 * field, so reassigning it changes the equals and hashCode results of an existing instance.
 */
package quests;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.GeneralUtils;

@Serializable
public final class QuestsOverviewDto {
    public static final QuestsOverviewDtoCompanion Companion = new QuestsOverviewDtoCompanion();
    public final String completionReason;
    public final String contentCategory;
    public final String contentCategoryIcon;
    /**
     * Not final: the one field that can change after construction, and any change alters equality
     * and the hash.
     */
    public String contentCategoryTitle;
    public final String goalLevel;
    public final String id;
    /**
     * A boxed Boolean, so it has three states: true, false or null.
     */
    public final Boolean isFrozen;
    /**
     * A nullable Integer; null hashes as 0 and is compared null-safely.
     */
    public final Integer remainingDays;
    public final String status;
    public final String title;

    /**
     * The parameters follow descriptor order. Bit i of seen stands for element i, from id at bit 0
     * to goalLevel at bit 9, so 1023 (ten set bits) means all ten were read.
     */
    public QuestsOverviewDto(int seen, String id, String title, String status, String completionReason, Integer remainingDays, String contentCategory, String contentCategoryIcon, String contentCategoryTitle, Boolean isFrozen, String goalLevel) {
        // For example, input without isFrozen (bit 8, value 256) gives seen = 1023 - 256 = 767,
        // and 767 & 1023 = 767, so construction fails.
        if (1023 == (seen & 1023)) {
            this.id = id;
            this.title = title;
            this.status = status;
            this.completionReason = completionReason;
            this.remainingDays = remainingDays;
            this.contentCategory = contentCategory;
            this.contentCategoryIcon = contentCategoryIcon;
            this.contentCategoryTitle = contentCategoryTitle;
            this.isFrozen = isFrozen;
            this.goalLevel = goalLevel;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 1023, QuestsOverviewDtoSerializer.descriptor);
        // Ends the branch if the call above returns, so no partly assigned instance escapes.
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestsOverviewDto)) {
            return false;
        }
        QuestsOverviewDto questsOverviewDto = (QuestsOverviewDto) obj;
        if (!Intrinsics.areEqual(this.id, questsOverviewDto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, questsOverviewDto.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, questsOverviewDto.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completionReason, questsOverviewDto.completionReason)) {
            return false;
        }
        // The Integer and Boolean fields go through the same null-safe comparison as the strings.
        if (!Intrinsics.areEqual(this.remainingDays, questsOverviewDto.remainingDays)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentCategory, questsOverviewDto.contentCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentCategoryIcon, questsOverviewDto.contentCategoryIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentCategoryTitle, questsOverviewDto.contentCategoryTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isFrozen, questsOverviewDto.isFrozen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalLevel, questsOverviewDto.goalLevel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier chain over the ten fields, in the order equals uses, with
        // null counting as 0 and overflow wrapping as Java int arithmetic does.
        String id = this.id;
        int hashWithId = (id == null ? 0 : id.hashCode()) * 31;
        String title = this.title;
        int hashWithTitle = (hashWithId + (title == null ? 0 : title.hashCode())) * 31;
        String status = this.status;
        int hashWithStatus = (hashWithTitle + (status == null ? 0 : status.hashCode())) * 31;
        String completionReason = this.completionReason;
        int hashWithCompletionReason = (hashWithStatus + (completionReason == null ? 0 : completionReason.hashCode())) * 31;
        Integer remainingDays = this.remainingDays;
        int hashWithRemainingDays = (hashWithCompletionReason + (remainingDays == null ? 0 : remainingDays.hashCode())) * 31;
        String contentCategory = this.contentCategory;
        int hashWithContentCategory = (hashWithRemainingDays + (contentCategory == null ? 0 : contentCategory.hashCode())) * 31;
        String contentCategoryIcon = this.contentCategoryIcon;
        int hashWithContentCategoryIcon = (hashWithContentCategory + (contentCategoryIcon == null ? 0 : contentCategoryIcon.hashCode())) * 31;
        String contentCategoryTitle = this.contentCategoryTitle;
        // Reads the mutable contentCategoryTitle, so the hash of an instance changes if that field
        // is reassigned.
        int hashWithContentCategoryTitle = (hashWithContentCategoryIcon + (contentCategoryTitle == null ? 0 : contentCategoryTitle.hashCode())) * 31;
        Boolean isFrozen = this.isFrozen;
        int hashWithIsFrozen = (hashWithContentCategoryTitle + (isFrozen == null ? 0 : isFrozen.hashCode())) * 31;
        String goalLevel = this.goalLevel;
        int goalLevelHash = 0;
        if (goalLevel != null) {
            goalLevelHash = goalLevel.hashCode();
        }
        // goalLevel closes the chain without a final multiply by 31.
        return hashWithIsFrozen + goalLevelHash;
    }

    @Override
    public String toString() {
        // Prints every field in descriptor order, and a null field shows as null.
        StringBuilder sb = new StringBuilder("QuestsOverviewDto(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", completionReason=");
        sb.append(this.completionReason);
        sb.append(", remainingDays=");
        sb.append(this.remainingDays);
        sb.append(", contentCategory=");
        sb.append(this.contentCategory);
        sb.append(", contentCategoryIcon=");
        sb.append(this.contentCategoryIcon);
        sb.append(", contentCategoryTitle=");
        sb.append(this.contentCategoryTitle);
        sb.append(", isFrozen=");
        sb.append(this.isFrozen);
        sb.append(", goalLevel=");
        return GeneralUtils.appendStringAndChar(sb, this.goalLevel, ')');
    }
}
