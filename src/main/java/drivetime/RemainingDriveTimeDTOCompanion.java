/*
 * Exposes the shared RemainingDriveTimeDTOSerializer singleton as the serializer for
 * RemainingDriveTimeDTO.
 */
package drivetime;

import kotlinx.serialization.KSerializer;

public final class RemainingDriveTimeDTOCompanion {
  public final KSerializer serializer() {
    return RemainingDriveTimeDTOSerializer.INSTANCE;
  }
}
