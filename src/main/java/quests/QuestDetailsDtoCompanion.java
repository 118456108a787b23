/*
 * Hands out the shared QuestDetailsDtoSerializer singleton for QuestDetailsDto.
 */
package quests;

import kotlinx.serialization.KSerializer;

public final class QuestDetailsDtoCompanion {
    public final KSerializer serializer() {
        return QuestDetailsDtoSerializer.INSTANCE;
    }
}
