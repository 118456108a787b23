/*
 * Hands out the one shared serializer instance for the RTC data DTO.
 */
package app.cache;

import kotlinx.serialization.KSerializer;

public final class EquipmentRtcDataDTOCompanion {
    public EquipmentRtcDataDTOCompanion() {
    }

    public final KSerializer serializer() {
        return EquipmentRtcDataDTOSerializer.INSTANCE;
    }
}
