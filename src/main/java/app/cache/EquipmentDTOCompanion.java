/*
 * Exposes the shared EquipmentDTOSerializer instance as EquipmentDTO's serializer.
 */
package app.cache;

import kotlinx.serialization.KSerializer;

public final class EquipmentDTOCompanion {
    public final KSerializer serializer() {
        return EquipmentDTOSerializer.INSTANCE;
    }
}
