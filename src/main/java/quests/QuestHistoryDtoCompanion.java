package quests;

import hl.KSerializer;

public final class QuestHistoryDtoCompanion {
    /**
     * Returns the single shared serializer used for every QuestHistoryDto.
     */
    public final KSerializer serializer() {
        return QuestHistoryDtoSerializer.instance;
    }
}
