/*
 * Hands out the one shared serializer instance for the equipment UI model.
 */
package app.cache;

import kotlinx.serialization.KSerializer;

public final class EquipmentUiModelCompanion {
    public EquipmentUiModelCompanion() {
    }

    public final KSerializer serializer() {
        return EquipmentUiModelSerializer.INSTANCE;
    }
}
