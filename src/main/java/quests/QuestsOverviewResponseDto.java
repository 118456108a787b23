/*
 * Wraps the questsCompletedThisMonth count together with the list of QuestsOverviewDto entries, as
 * decoded through QuestsOverviewResponseDtoSerializer. The masked constructor requires both
 * elements to be present, though either may be null. The static serializers array supplies the
 * list serializer, which the serializer looks up by element index.
 */
package quests;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.GeneralUtils;

@Serializable
public final class QuestsOverviewResponseDto {
    public static final QuestsOverviewResponseDtoCompanion Companion = new QuestsOverviewResponseDtoCompanion();
    /**
     * Indexed by element. Slot 0 is null because the count uses IntSerializer directly. Slot 1 is
     * an ArrayListSerializer over QuestsOverviewDtoSerializer, and the serializer reads
     * serializers[1] for both encoding and decoding.
     */
    public static final KSerializer[] serializers = {null, new ArrayListSerializer(QuestsOverviewDtoSerializer.INSTANCE)};
    /**
     * The generic type is not checked on construction, because the masked constructor takes a raw
     * List.
     */
    public final List<QuestsOverviewDto> quests;
    public final Integer questsCompletedThisMonth;

    public QuestsOverviewResponseDto(int seen, Integer questsCompletedThisMonth, List quests) {
        // Bit 1 stands for questsCompletedThisMonth and bit 2 for quests. seen = 1 gives 1 & 3 =
        // 1, which is not 3, so the missing-field error is raised.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, QuestsOverviewResponseDtoSerializer.descriptor);
            throw null;
        }
        this.questsCompletedThisMonth = questsCompletedThisMonth;
        this.quests = quests;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestsOverviewResponseDto)) {
            return false;
        }
        QuestsOverviewResponseDto questsOverviewResponseDto = (QuestsOverviewResponseDto) obj;
        if (!Intrinsics.areEqual(this.questsCompletedThisMonth, questsOverviewResponseDto.questsCompletedThisMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quests, questsOverviewResponseDto.quests)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer questsCompletedThisMonth = this.questsCompletedThisMonth;
        int hashWithQuestsCompletedThisMonth = (questsCompletedThisMonth == null ? 0 : questsCompletedThisMonth.hashCode()) * 31;
        List quests = this.quests;
        // A null list or count contributes 0. A non-null list hashes through each
        // QuestsOverviewDto's hashCode, following the List contract.
        return hashWithQuestsCompletedThisMonth + (quests != null ? quests.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("QuestsOverviewResponseDto(questsCompletedThisMonth=");
        sb.append(this.questsCompletedThisMonth);
        sb.append(", quests=");
        return GeneralUtils.appendListAndChar(sb, this.quests, ')');
    }
}
