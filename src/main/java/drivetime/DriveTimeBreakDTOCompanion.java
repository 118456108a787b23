/*
 * Hands out the one shared serializer instance for DriveTimeBreakDTO.
 */
package drivetime;

import kotlinx.serialization.KSerializer;

public final class DriveTimeBreakDTOCompanion {
    public final KSerializer serializer() {
        return DriveTimeBreakDTOSerializer.INSTANCE;
    }
}
