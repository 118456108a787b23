package quests;

public final class QuestGoalLevelDtoCompanion {
    /**
     * This always returns the single shared serializer instance.
     */
    public final hl.b_2 serializer() {
        return QuestGoalLevelDtoSerializer.INSTANCE;
    }
}
