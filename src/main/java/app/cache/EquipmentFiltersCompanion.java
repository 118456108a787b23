/*
 * Exposes the shared EquipmentFiltersSerializer instance as EquipmentFilters' serializer.
 */
package app.cache;

import kotlinx.serialization.KSerializer;

public final class EquipmentFiltersCompanion {
    public final KSerializer serializer() {
        return EquipmentFiltersSerializer.INSTANCE;
    }
}
