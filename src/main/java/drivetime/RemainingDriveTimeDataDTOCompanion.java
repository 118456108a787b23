/*
 * Hands out the one shared serializer instance for RemainingDriveTimeDataDTO.
 */
package drivetime;

import kotlinx.serialization.KSerializer;

public final class RemainingDriveTimeDataDTOCompanion {
    public final KSerializer serializer() {
        return RemainingDriveTimeDataDTOSerializer.INSTANCE;
    }
}
