package servicebooking;

public final class DealerLocationDataModelCompanion {
    /**
     * Returns the one shared serializer instance built in its static initializer.
     */
    public final hl.b_2 serializer() {
        return DealerLocationDataModelSerializer.instance;
    }
}
