package badges;

public final class BadgesOverviewResponseDtoSerializerHolder {
    /**
     * Always returns the one shared BadgesOverviewResponseDtoSerializer instance.
     */
    public final hl.b_2 serializer() {
        return BadgesOverviewResponseDtoSerializer.INSTANCE;
    }
}
