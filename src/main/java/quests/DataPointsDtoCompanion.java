package quests;

public final class DataPointsDtoCompanion {
    /**
     * This always returns the single shared DataPointsDto serializer.
     */
    public final hl.b_2 serializer() {
        return DataPointsDtoSerializer.INSTANCE;
    }
}
