/*
 * Carries the decoded quest list response: the category list and the quest list, both required
 * keys in the input. The serializer passes a two-bit mask to the constructor, and the static
 * childSerializers array supplies list serializers for the two elements at indices 0 and 1.
 */
package quests;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import unnamed.GeneralUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class QuestsListResponseDto {
    public final static QuestsListResponseDtoCompanion Companion = new QuestsListResponseDtoCompanion();
    /**
     * Index 0 decodes questCategories as an ArrayList of QuestCategoryDto, and index 1 decodes
     * quests as an ArrayList of QuestsOverviewDto.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(QuestCategoryDtoSerializer.INSTANCE), new ArrayListSerializer(QuestsOverviewDtoSerializer.INSTANCE)};
    public final List<QuestCategoryDto> questCategories;
    public final List<QuestsOverviewDto> quests;

    public QuestsListResponseDto(int bitMask, List questCategories, List quests) {
        // Bit 1 marks questCategories and bit 2 marks quests, and both must be present. For
        // example, input with only questCategories gives mask 1, so bitMask & 3 is 1, not 3, and
        // the constructor throws.
        if (3 != (bitMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 3, QuestsListResponseDtoSerializer.descriptor);
            throw null;
        }
        this.questCategories = questCategories;
        this.quests = quests;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestsListResponseDto)) {
            return false;
        }
        QuestsListResponseDto questsListResponseDto = (QuestsListResponseDto) obj;
        if (!Intrinsics.areEqual(this.questCategories, questsListResponseDto.questCategories)) {
            return false;
        }
        return Intrinsics.areEqual(this.quests, questsListResponseDto.quests);
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0, so with both lists null the result is 0.
        List list = this.questCategories;
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        List list2 = this.quests;
        return hashCode + (list2 != null ? list2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("QuestsListResponseDto(questCategories=");
        stringBuilder.append(this.questCategories);
        stringBuilder.append(", quests=");
        return GeneralUtils.appendAndClose(stringBuilder, this.quests, ')');
    }
}
