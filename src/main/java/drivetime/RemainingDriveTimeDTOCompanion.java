package drivetime;

import hl.KSerializer;

public final class RemainingDriveTimeDTOCompanion {
  /**
   * Returns the shared singleton rather than a new serializer.
   */
  public final KSerializer serializer() {
    return RemainingDriveTimeDTOSerializer.INSTANCE;
  }
}
