package badges;

public final class BadgeOverviewDtoSerializerHolder {
    /**
     * Always returns the one shared BadgeOverviewDtoSerializer instance.
     */
    public final hl.b_2 serializer() {
        return BadgeOverviewDtoSerializer.INSTANCE;
    }
}
