/*
 * Returns the single QuestGoalLevelDtoSerializer instance used for QuestGoalLevelDto.
 */
package quests;

import kotlinx.serialization.KSerializer;

public final class QuestGoalLevelDtoCompanion {
    public final KSerializer serializer() {
        return QuestGoalLevelDtoSerializer.INSTANCE;
    }
}
