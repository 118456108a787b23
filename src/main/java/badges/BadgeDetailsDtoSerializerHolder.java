package badges;

public final class BadgeDetailsDtoSerializerHolder {
    /**
     * Always returns the one shared BadgeDetailsDtoSerializer instance.
     */
    public final hl.b_2 serializer() {
        return BadgeDetailsDtoSerializer.INSTANCE;
    }
}
