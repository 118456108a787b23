/*
 * Gives callers the shared serializer for the truck response DTO.
 */
package app.tortador;

import kotlinx.serialization.KSerializer;

public final class RHSettingsTruckResponseDTOCompanion {
    public final KSerializer serializer() {
        return RHSettingsTruckResponseDTOSerializer.INSTANCE;
    }
}
