/*
 * Holds the full decoded drive-time payload. It carries a timestamp and the nested next-break,
 * next-stop-driving and next-rest entries. It also carries three optional weekly or two-weekly
 * minute totals, a weekly rest time text, a limited-information flag and the current activity as
 * text. Its companion returns RemainingDriveTimeDataDTOSerializer. Construction goes through a
 * bitmask constructor that refuses to build the object unless all ten elements were read. equals,
 * hashCode and toString cover the ten fields in declaration order.
 */
package drivetime;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RemainingDriveTimeDataDTO {
    public static final RemainingDriveTimeDataDTOCompanion Companion = new RemainingDriveTimeDataDTOCompanion();
    /**
     * Not final, like timeWeeklyRest, so it can be reassigned after decoding; equals and hashCode
     * read whatever value it holds at the time.
     */
    public String timestamp;
    /**
     * The three nested entries may be null; hashCode adds 0 for each null one, and equals compares
     * non-null ones through their own equals.
     */
    public final DriveTimeBreakDTO nextBreakTime;
    public final DriveTimeStopDrivingDTO nextStopDriving;
    public final DriveTimeRestDTO nextRest;
    /**
     * The minute totals are boxed so that an explicit null from the payload stays distinct from 0.
     */
    public final Integer remainingWeeklyDrivingTimeInMinutes;
    public final Integer remainingTwoWeeklyDrivingTimeInMinutes;
    public final Integer remainingWeeklyWorkingTimeInMinutes;
    public String timeWeeklyRest;
    public final boolean isLimitedInformation;
    /**
     * Kept as raw text here rather than as an enum value.
     */
    public final String currentActivity;

    /**
     * Bits 1 through 512 mark the ten elements in parameter order, and 1023 means all ten are set.
     * If only currentActivity is missing, bit 512 is clear and seenFields is 511. Then 511 & 1023
     * is 511, and construction fails with a missing-field error.
     */
    public RemainingDriveTimeDataDTO(int seenFields, String timestamp, DriveTimeBreakDTO nextBreakTime, DriveTimeStopDrivingDTO nextStopDriving, DriveTimeRestDTO nextRest, Integer remainingWeeklyDrivingTimeInMinutes, Integer remainingTwoWeeklyDrivingTimeInMinutes, Integer remainingWeeklyWorkingTimeInMinutes, String timeWeeklyRest, boolean isLimitedInformation, String currentActivity) {
        if (1023 != (seenFields & 1023)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1023, RemainingDriveTimeDataDTOSerializer.descriptor);
            // Unreachable because the helper throws; it ends the branch for the compiler.
            throw null;
        }
        this.timestamp = timestamp;
        this.nextBreakTime = nextBreakTime;
        this.nextStopDriving = nextStopDriving;
        this.nextRest = nextRest;
        this.remainingWeeklyDrivingTimeInMinutes = remainingWeeklyDrivingTimeInMinutes;
        this.remainingTwoWeeklyDrivingTimeInMinutes = remainingTwoWeeklyDrivingTimeInMinutes;
        this.remainingWeeklyWorkingTimeInMinutes = remainingWeeklyWorkingTimeInMinutes;
        this.timeWeeklyRest = timeWeeklyRest;
        this.isLimitedInformation = isLimitedInformation;
        this.currentActivity = currentActivity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemainingDriveTimeDataDTO)) {
            return false;
        }
        RemainingDriveTimeDataDTO remainingDriveTimeDataDTO = (RemainingDriveTimeDataDTO) obj;
        if (!Intrinsics.areEqual(this.timestamp, remainingDriveTimeDataDTO.timestamp) || !Intrinsics.areEqual(this.nextBreakTime, remainingDriveTimeDataDTO.nextBreakTime) || !Intrinsics.areEqual(this.nextStopDriving, remainingDriveTimeDataDTO.nextStopDriving) || !Intrinsics.areEqual(this.nextRest, remainingDriveTimeDataDTO.nextRest) || !Intrinsics.areEqual(this.remainingWeeklyDrivingTimeInMinutes, remainingDriveTimeDataDTO.remainingWeeklyDrivingTimeInMinutes) || !Intrinsics.areEqual(this.remainingTwoWeeklyDrivingTimeInMinutes, remainingDriveTimeDataDTO.remainingTwoWeeklyDrivingTimeInMinutes) || !Intrinsics.areEqual(this.remainingWeeklyWorkingTimeInMinutes, remainingDriveTimeDataDTO.remainingWeeklyWorkingTimeInMinutes) || !Intrinsics.areEqual(this.timeWeeklyRest, remainingDriveTimeDataDTO.timeWeeklyRest) || this.isLimitedInformation != remainingDriveTimeDataDTO.isLimitedInformation || !Intrinsics.areEqual(this.currentActivity, remainingDriveTimeDataDTO.currentActivity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // timestamp is hashed without a null check, so it must be non-null. Every other reference
        // field adds 0 when null.
        int result = this.timestamp.hashCode() * 31;
        DriveTimeBreakDTO nextBreakTime = this.nextBreakTime;
        result = (result + (nextBreakTime == null ? 0 : nextBreakTime.hashCode())) * 31;
        DriveTimeStopDrivingDTO nextStopDriving = this.nextStopDriving;
        result = (result + (nextStopDriving == null ? 0 : nextStopDriving.hashCode())) * 31;
        DriveTimeRestDTO nextRest = this.nextRest;
        result = (result + (nextRest == null ? 0 : nextRest.hashCode())) * 31;
        Integer weeklyDriving = this.remainingWeeklyDrivingTimeInMinutes;
        result = (result + (weeklyDriving == null ? 0 : weeklyDriving.hashCode())) * 31;
        Integer twoWeeklyDriving = this.remainingTwoWeeklyDrivingTimeInMinutes;
        result = (result + (twoWeeklyDriving == null ? 0 : twoWeeklyDriving.hashCode())) * 31;
        Integer weeklyWorking = this.remainingWeeklyWorkingTimeInMinutes;
        result = (result + (weeklyWorking == null ? 0 : weeklyWorking.hashCode())) * 31;
        String weeklyRest = this.timeWeeklyRest;
        result = (result + (weeklyRest == null ? 0 : weeklyRest.hashCode())) * 31;
        // The flag contributes 1 for true and 0 for false before the multiply.
        result = (result + (this.isLimitedInformation ? 1 : 0)) * 31;
        String activity = this.currentActivity;
        return result + (activity != null ? activity.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RemainingDriveTimeDataDTO(timestamp=");
        sb.append(this.timestamp);
        sb.append(", nextBreakTime=");
        sb.append(this.nextBreakTime);
        sb.append(", nextStopDriving=");
        sb.append(this.nextStopDriving);
        sb.append(", nextRest=");
        sb.append(this.nextRest);
        sb.append(", remainingWeeklyDrivingTimeInMinutes=");
        sb.append(this.remainingWeeklyDrivingTimeInMinutes);
        sb.append(", remainingTwoWeeklyDrivingTimeInMinutes=");
        sb.append(this.remainingTwoWeeklyDrivingTimeInMinutes);
        sb.append(", remainingWeeklyWorkingTimeInMinutes=");
        sb.append(this.remainingWeeklyWorkingTimeInMinutes);
        sb.append(", timeWeeklyRest=");
        sb.append(this.timeWeeklyRest);
        sb.append(", isLimitedInformation=");
        sb.append(this.isLimitedInformation);
        sb.append(", currentActivity=");
        sb.append(this.currentActivity);
        sb.append(')');
        return sb.toString();
    }
}
