/*
 * Exposes the shared DriveTimeStopDrivingDTOSerializer singleton as the serializer for
 * DriveTimeStopDrivingDTO.
 */
package drivetime;

import kotlinx.serialization.KSerializer;

public final class DriveTimeStopDrivingDTOCompanion {
  public final KSerializer serializer() {
    return DriveTimeStopDrivingDTOSerializer.INSTANCE;
  }
}
