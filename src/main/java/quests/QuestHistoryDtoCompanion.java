/*
 * Returns the single QuestHistoryDtoSerializer instance used for QuestHistoryDto.
 */
package quests;

import kotlinx.serialization.KSerializer;

public final class QuestHistoryDtoCompanion {
    public final KSerializer serializer() {
        return QuestHistoryDtoSerializer.instance;
    }
}
