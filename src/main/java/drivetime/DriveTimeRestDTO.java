/*
 * Holds one decoded rest entry: the next-rest time text and an optional count of weekly rest
 * reductions left. DriveTimeRestDTOSerializer.deserialize builds it and passes a bitmask of the
 * elements read. The constructor rejects the object unless both were present, even when the count
 * was an explicit null.
 */
package drivetime;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DriveTimeRestDTO {
    public static final DriveTimeRestDTOCompanion Companion = new DriveTimeRestDTOCompanion();
    public String timeNextRest;
    public final Integer weeklyRestReductionsRemaining;

    /**
     * Bit 1 is timeNextRest and bit 2 the reductions count, so 3 means both. A payload with only
     * timeNextRest gives 1, 1 & 3 is 1, and a missing-field error follows.
     */
    public DriveTimeRestDTO(int seenFields, String timeNextRest, Integer weeklyRestReductionsRemaining) {
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, DriveTimeRestDTOSerializer.descriptor);
            // Not reached, since the helper throws; it ends the branch for the compiler.
            throw null;
        }
        this.timeNextRest = timeNextRest;
        this.weeklyRestReductionsRemaining = weeklyRestReductionsRemaining;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriveTimeRestDTO)) {
            return false;
        }
        DriveTimeRestDTO driveTimeRestDTO = (DriveTimeRestDTO) obj;
        if (!Intrinsics.areEqual(this.timeNextRest, driveTimeRestDTO.timeNextRest) || !Intrinsics.areEqual(this.weeklyRestReductionsRemaining, driveTimeRestDTO.weeklyRestReductionsRemaining)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // timeNextRest must be non-null here; the count adds 0 when null.
        int result = this.timeNextRest.hashCode() * 31;
        Integer reductionsRemaining = this.weeklyRestReductionsRemaining;
        return result + (reductionsRemaining == null ? 0 : reductionsRemaining.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DriveTimeRestDTO(timeNextRest=");
        sb.append(this.timeNextRest);
        sb.append(", weeklyRestReductionsRemaining=");
        sb.append(this.weeklyRestReductionsRemaining);
        sb.append(')');
        return sb.toString();
    }
}
