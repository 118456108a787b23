/*
 * Holds one decoded break entry: the next-break time text, whether a valid break has been reached,
 * the optional minutes still needed for one, and a type text.
 * DriveTimeBreakDTOSerializer.deserialize builds instances and passes a bitmask of the elements it
 * read. The constructor refuses to build the object unless all four were present. Companion
 * returns that same serializer so callers can encode or decode this class.
 */
package drivetime;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DriveTimeBreakDTO {
    public static final DriveTimeBreakDTOCompanion Companion = new DriveTimeBreakDTOCompanion();
    /**
     * Not final, so it can be reassigned after decoding; equals and hashCode read whatever value
     * it holds at the time.
     */
    public String timeNextBreak;
    public final boolean isValidBreakAchieved;
    /**
     * Null when the input carried an explicit null; hashCode then adds 0 for it.
     */
    public final Integer remainingMinutesForValidBreak;
    public final String type;

    /**
     * Bits 1, 2, 4 and 8 of seenFields mark the four elements in declaration order, and 15 means
     * all were read. With only the first three present, seenFields is 7, 7 & 15 is 7, and
     * construction fails with a missing-field error.
     */
    public DriveTimeBreakDTO(int seenFields, String timeNextBreak, boolean isValidBreakAchieved, Integer remainingMinutesForValidBreak, String type) {
        if (15 != (seenFields & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, DriveTimeBreakDTOSerializer.descriptor);
            // The helper always throws; this line only lets the Java compiler see that the branch
            // ends here.
            throw null;
        }
        this.timeNextBreak = timeNextBreak;
        this.isValidBreakAchieved = isValidBreakAchieved;
        this.remainingMinutesForValidBreak = remainingMinutesForValidBreak;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriveTimeBreakDTO)) {
            return false;
        }
        DriveTimeBreakDTO driveTimeBreakDTO = (DriveTimeBreakDTO) obj;
        if (!Intrinsics.areEqual(this.timeNextBreak, driveTimeBreakDTO.timeNextBreak) || this.isValidBreakAchieved != driveTimeBreakDTO.isValidBreakAchieved || !Intrinsics.areEqual(this.remainingMinutesForValidBreak, driveTimeBreakDTO.remainingMinutesForValidBreak) || !Intrinsics.areEqual(this.type, driveTimeBreakDTO.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // timeNextBreak and type are hashed without a null check, so both must be non-null when
        // hashCode runs.
        int result = this.timeNextBreak.hashCode() * 31;
        result = (result + (this.isValidBreakAchieved ? 1 : 0)) * 31;
        Integer remainingMinutes = this.remainingMinutesForValidBreak;
        result = (result + (remainingMinutes == null ? 0 : remainingMinutes.hashCode())) * 31;
        return this.type.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DriveTimeBreakDTO(timeNextBreak=");
        sb.append(this.timeNextBreak);
        sb.append(", isValidBreakAchieved=");
        sb.append(this.isValidBreakAchieved);
        sb.append(", remainingMinutesForValidBreak=");
        sb.append(this.remainingMinutesForValidBreak);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(')');
        return sb.toString();
    }
}
