/*
 * Holds one quest's detail record exactly as decoded with kotlinx.serialization. It has sixteen
 * nullable fields: thirteen strings plus nested prerequisites, goals and performance objects, kept
 * as received with no parsing or validation of values. QuestDetailsDtoSerializer reads elements
 * into locals, records which ones it saw in a bit mask, and calls the mask-taking constructor,
 * which refuses the object unless all sixteen were present. Companion exposes that serializer.
 * equals, hashCode and toString cover the same sixteen fields in the same order, so instances with
 * equal field values compare equal and hash alike.
 */
package quests;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import unnamed.GeneralUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class QuestDetailsDto {
    /**
     * Gives static access to the serializer through Companion.serializer().
     */
    public static final QuestDetailsDtoCompanion Companion = new QuestDetailsDtoCompanion();
    /**
     * Every field is nullable, because a key that is present with a null value decodes to null
     * here, so readers must null-check each one.
     */
    public final String id;
    public final String title;
    public final String status;
    public final String contentCategory;
    public final String contentCategoryTitle;
    public final String contentCategoryIcon;
    public final PrerequisitesDto prerequisites;
    public final String questType;
    public final String description;
    public final String additionalInformation;
    /**
     * lastUpdated and completedAt stay as the received text; no date parsing happens in this
     * class.
     */
    public final String lastUpdated;
    /**
     * Kept as received text, unlike the typed completionReason held by QuestDetailsUiModel.
     */
    public final String completionReason;
    public final String completedAt;

    public final PerformanceGoalsDto performanceGoals;

    public final UserPerformanceDto performance;

    /**
     * Last element, index 15, recorded by bit 0x8000 in the constructor's mask.
     */
    public final String aggregationParameter;

    /**
     * bitMask carries one bit per element the decoder met, bit 0 for id through bit 15 for
     * aggregationParameter, in the descriptor's element order. The arguments are stored as given,
     * null included.
     */
    public QuestDetailsDto(int bitMask, String id, String title, String status, String contentCategory, String contentCategoryTitle, String contentCategoryIcon, PrerequisitesDto prerequisites, String questType, String description, String additionalInformation, String lastUpdated, String completionReason, String completedAt, PerformanceGoalsDto performanceGoals, UserPerformanceDto performance, String aggregationParameter) {
        // The low sixteen bits must all be set, because every element is declared required. For
        // example, input without status leaves bit 2 clear, so bitMask & 0xffff is 0xfffb, not
        // 65535, and the branch throws. Bits above the sixteenth are ignored.
        if (65535 != (bitMask & 0xffff)) {
            // throwMissingFieldException compares the mask with the expected 65535 and reports the
            // missing elements by name from the descriptor. It always throws, so the following
            // throw null is never reached at run time.
            PluginExceptionsKt.throwMissingFieldException(bitMask, 65535, QuestDetailsDtoSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.title = title;
        this.status = status;
        this.contentCategory = contentCategory;
        this.contentCategoryTitle = contentCategoryTitle;
        this.contentCategoryIcon = contentCategoryIcon;
        this.prerequisites = prerequisites;
        this.questType = questType;
        this.description = description;
        this.additionalInformation = additionalInformation;
        this.lastUpdated = lastUpdated;
        this.completionReason = completionReason;
        this.completedAt = completedAt;
        this.performanceGoals = performanceGoals;
        this.performance = performance;
        this.aggregationParameter = aggregationParameter;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all sixteen fields with Intrinsics.areEqual, which treats two nulls as equal
        // and otherwise calls equals. Nested DTOs therefore match only if their own equals says
        // so, and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestDetailsDto)) {
            return false;
        }
        QuestDetailsDto questDetailsDto = (QuestDetailsDto) obj;
        if (!Intrinsics.areEqual(this.id, questDetailsDto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, questDetailsDto.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, questDetailsDto.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentCategory, questDetailsDto.contentCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentCategoryTitle, questDetailsDto.contentCategoryTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentCategoryIcon, questDetailsDto.contentCategoryIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prerequisites, questDetailsDto.prerequisites)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.questType, questDetailsDto.questType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, questDetailsDto.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalInformation, questDetailsDto.additionalInformation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastUpdated, questDetailsDto.lastUpdated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completionReason, questDetailsDto.completionReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedAt, questDetailsDto.completedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.performanceGoals, questDetailsDto.performanceGoals)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.performance, questDetailsDto.performance)) {
            return false;
        }
        return Intrinsics.areEqual(this.aggregationParameter, questDetailsDto.aggregationParameter);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as h = (h + fieldHash) * 31, using 0 for a null
        // field, and adds the last field without multiplying; int overflow wraps silently. With
        // every field null the result is 0. It must list the same fields as equals if one is
        // added.
        String str = this.id;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.title;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.status;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.contentCategory;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.contentCategoryTitle;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.contentCategoryIcon;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        PrerequisitesDto prerequisitesDto = this.prerequisites;
        int hashCode7 = (hashCode6 + (prerequisitesDto == null ? 0 : prerequisitesDto.hashCode())) * 31;
        String str7 = this.questType;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.description;
        int hashCode9 = (hashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.additionalInformation;
        int hashCode10 = (hashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.lastUpdated;
        int hashCode11 = (hashCode10 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.completionReason;
        int hashCode12 = (hashCode11 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.completedAt;
        int hashCode13 = (hashCode12 + (str12 == null ? 0 : str12.hashCode())) * 31;
        PerformanceGoalsDto performanceGoalsDto = this.performanceGoals;
        int hashCode14 = (hashCode13 + (performanceGoalsDto == null ? 0 : performanceGoalsDto.hashCode())) * 31;
        UserPerformanceDto userPerformanceDto = this.performance;
        int hashCode15 = (hashCode14 + (userPerformanceDto == null ? 0 : userPerformanceDto.hashCode())) * 31;
        String str13 = this.aggregationParameter;
        return hashCode15 + (str13 != null ? str13.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order; nulls print as null and nested
        // DTOs print through their own toString.
        StringBuilder stringBuilder = new StringBuilder("QuestDetailsDto(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", contentCategory=");
        stringBuilder.append(this.contentCategory);
        stringBuilder.append(", contentCategoryTitle=");
        stringBuilder.append(this.contentCategoryTitle);
        stringBuilder.append(", contentCategoryIcon=");
        stringBuilder.append(this.contentCategoryIcon);
        stringBuilder.append(", prerequisites=");
        stringBuilder.append(this.prerequisites);
        stringBuilder.append(", questType=");
        stringBuilder.append(this.questType);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", additionalInformation=");
        stringBuilder.append(this.additionalInformation);
        stringBuilder.append(", lastUpdated=");
        stringBuilder.append(this.lastUpdated);
        stringBuilder.append(", completionReason=");
        stringBuilder.append(this.completionReason);
        stringBuilder.append(", completedAt=");
        stringBuilder.append(this.completedAt);
        stringBuilder.append(", performanceGoals=");
        stringBuilder.append(this.performanceGoals);
        stringBuilder.append(", performance=");
        stringBuilder.append(this.performance);
        stringBuilder.append(", aggregationParameter=");
        // GeneralUtils.appendStringAndClose receives the builder, the last field and the closing
        // ')', and its return value is the finished text.
        return GeneralUtils.appendStringAndClose(stringBuilder, this.aggregationParameter, ')');
    }
}
