/*
 * Exposes the shared GoalsDtoSerializer singleton as the serializer for GoalsDto.
 */
package quests;

import kotlinx.serialization.KSerializer;

public final class GoalsDtoCompanion {
    public final KSerializer serializer() {
        return GoalsDtoSerializer.INSTANCE;
    }
}
