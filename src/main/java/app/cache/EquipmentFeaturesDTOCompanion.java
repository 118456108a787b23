/*
 * Exposes the shared EquipmentFeaturesDTOSerializer instance as EquipmentFeaturesDTO's serializer.
 */
package app.cache;

import kotlinx.serialization.KSerializer;

public final class EquipmentFeaturesDTOCompanion {
    public final KSerializer serializer() {
        return EquipmentFeaturesDTOSerializer.INSTANCE;
    }
}
