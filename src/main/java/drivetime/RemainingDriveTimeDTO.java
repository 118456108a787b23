/*
 * Serializable envelope of a required status string and nullable RemainingDriveTimeDataDTO data,
 * decoded by RemainingDriveTimeDTOSerializer. Its mask-checked constructor needs both keys to have
 * been read, even when data is null. equals and hashCode compare status first, then data.
 */
package drivetime;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RemainingDriveTimeDTO {
  public final RemainingDriveTimeDataDTO data;

  public final String status;

  public boolean equals(final Object p0) {
    if (this == p0) {
      return true;
    }
    if (!(p0 instanceof RemainingDriveTimeDTO)) {
      return false;
    }
    final RemainingDriveTimeDTO other = (RemainingDriveTimeDTO) p0;
    if (!Intrinsics.areEqual(this.status, other.status)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.data, other.data)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Dereferences status directly, so hashCode requires a non-null status; data contributes 0
    // when null.
    int h = this.status.hashCode();
    h = 31 * h + ((this.data == null) ? 0 : this.data.hashCode());
    return h;
  }

  public String toString() {
    return "RemainingDriveTimeDTO(status=" + this.status + ", data=" + this.data + ')';
  }

  public static final RemainingDriveTimeDTOCompanion Companion = new RemainingDriveTimeDTOCompanion();

  /**
   * Bit 1 is status and bit 2 is data. For example, a payload with only status gives mask 1 and
   * throws, while one with "data": null gives 3 and is accepted.
   */
  public RemainingDriveTimeDTO(int mask, String status, final RemainingDriveTimeDataDTO data) {
    // both fields are required
    if (3 != (mask & 3)) {
      PluginExceptionsKt.throwMissingFieldException(mask, 3, RemainingDriveTimeDTOSerializer.descriptor);
      throw null;
    }

    this.status = status;
    this.data = data;
  }
}
