package drivetime;

import hl.KSerializer;

public final class DriveTimeStopDrivingDTOCompanion {
  /**
   * Returns the shared singleton, never a new serializer per call.
   */
  public final KSerializer serializer() {
    return DriveTimeStopDrivingDTOSerializer.INSTANCE;
  }
}
