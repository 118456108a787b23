/*
 * Hands out the one shared serializer instance for DriveTimeRestDTO.
 */
package drivetime;

import kotlinx.serialization.KSerializer;

public final class DriveTimeRestDTOCompanion {
    public final KSerializer serializer() {
        return DriveTimeRestDTOSerializer.INSTANCE;
    }
}
