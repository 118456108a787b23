package map.markers;

public final class MapMarkersFiltersCompanion {
    /**
     * Returns the shared serializer instance instead of creating a new one.
     */
    public final hl.b_2 serializer() {
        return MapMarkersFiltersSerializer.INSTANCE;
    }
}
