/*
 * Gives access to the single MapMarkersFiltersSerializer instance, used to encode and decode
 * filters.
 */
package map.markers;

public final class MapMarkersFiltersCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return MapMarkersFiltersSerializer.INSTANCE;
    }
}
