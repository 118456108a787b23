package quests;

import hl.KSerializer;

public final class GoalsDtoCompanion {
    /**
     * Returns the single shared serializer used for every GoalsDto.
     */
    public final KSerializer serializer() {
        return GoalsDtoSerializer.instance;
    }
}
