/*
 * Returns the shared QuestCategoryDtoSerializer singleton as QuestCategoryDto's serializer.
 */
package quests;

import kotlinx.serialization.KSerializer;

public final class QuestCategoryDtoCompanion {
    public final KSerializer<QuestCategoryDto> serializer() {
        return QuestCategoryDtoSerializer.INSTANCE;
    }
}
