/*
 * Serializable record holding the time at which driving must stop and an optional count of
 * remaining weekly driving extensions. Instances are built through a mask-checked constructor,
 * which DriveTimeStopDrivingDTOSerializer calls after decoding. equals and hashCode compare by
 * value.
 */
package drivetime;

import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DriveTimeStopDrivingDTO {
  public final Integer weeklyDrivingExtensionsRemaining;

  /**
   * Unlike the extensions count, this field is not final and can be reassigned after construction;
   * a change also changes equals and hashCode results.
   */
  public String timeStopDriving;

  public boolean equals(final Object p0) {
    if (this == p0) {
      return true;
    }
    if (!(p0 instanceof DriveTimeStopDrivingDTO)) {
      return false;
    }

    final DriveTimeStopDrivingDTO other = (DriveTimeStopDrivingDTO) p0;
    if (!Intrinsics.areEqual(this.timeStopDriving, other.timeStopDriving)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.weeklyDrivingExtensionsRemaining, other.weeklyDrivingExtensionsRemaining)) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    // Calls timeStopDriving.hashCode() with no null check, so this requires that field to be
    // non-null; the nullable extensions count contributes 0 when null.
    return this.timeStopDriving.hashCode() * 31 + (this.weeklyDrivingExtensionsRemaining == null ? 0 : this.weeklyDrivingExtensionsRemaining.hashCode());
  }

  public String toString() {
    return GeneralUtils.appendObjectAndChar(new StringBuilder("DriveTimeStopDrivingDTO(timeStopDriving=").append(this.timeStopDriving).append(", weeklyDrivingExtensionsRemaining="), this.weeklyDrivingExtensionsRemaining, ')');
  }

  public static final DriveTimeStopDrivingDTOCompanion Companion = new DriveTimeStopDrivingDTOCompanion();

  /**
   * The mask has bit 1 for timeStopDriving and bit 2 for the extensions count. For example, input
   * with only timeStopDriving gives mask 1, and 1 & 3 = 1 ≠ 3, so construction fails; input with
   * both keys, even an explicit null count, gives 3 and passes.
   */
  public DriveTimeStopDrivingDTO(int mask, String timeStopDriving, final Integer weeklyDrivingExtensionsRemaining) {
    // both fields are required
    if (3 != (mask & 3)) {
      // throwMissingFieldException reports the field bits that were expected and the ones seen;
      // the throw null after it ensures the constructor can never go on to assign fields.
      PluginExceptionsKt.throwMissingFieldException(mask, 3, DriveTimeStopDrivingDTOSerializer.descriptor);
      throw null;
    }

    this.timeStopDriving = timeStopDriving;
    this.weeklyDrivingExtensionsRemaining = weeklyDrivingExtensionsRemaining;
  }
}
