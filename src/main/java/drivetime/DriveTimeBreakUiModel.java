/*
 * Carries the data one break indicator needs for display: a date text, whether a valid break is
 * already reached, the remaining time as text, the break type and an optional remaining/maximum
 * minutes pair. The class is immutable. equals, hashCode and toString cover all five fields in
 * declaration order.
 */
package drivetime;

import shared.library.drivetime.domain.DriveTimeBreakTypeEnum;

import kotlin.jvm.internal.Intrinsics;

public final class DriveTimeBreakUiModel {
    public final String date;
    public final boolean isValidBreakAchieved;
    public final String remainingTime;
    /**
     * An enum value, so equals compares it by identity.
     */
    public final DriveTimeBreakTypeEnum breakType;
    /**
     * May be null; equality then needs the other side to be null too.
     */
    public final DriveTimeRemainingMinutesModel remainingTimeInMinutes;

    /**
     * Only remainingTime and breakType are checked for null, and a null in either throws at once.
     * date and remainingTimeInMinutes are accepted as null.
     */
    public DriveTimeBreakUiModel(String date, boolean isValidBreakAchieved, String remainingTime, DriveTimeBreakTypeEnum breakType, DriveTimeRemainingMinutesModel remainingTimeInMinutes) {
        Intrinsics.checkNotNullParameter(remainingTime, "remainingTime");
        Intrinsics.checkNotNullParameter(breakType, "breakType");
        this.date = date;
        this.isValidBreakAchieved = isValidBreakAchieved;
        this.remainingTime = remainingTime;
        this.breakType = breakType;
        this.remainingTimeInMinutes = remainingTimeInMinutes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriveTimeBreakUiModel)) {
            return false;
        }
        DriveTimeBreakUiModel driveTimeBreakUiModel = (DriveTimeBreakUiModel) obj;
        if (!Intrinsics.areEqual(this.date, driveTimeBreakUiModel.date) || this.isValidBreakAchieved != driveTimeBreakUiModel.isValidBreakAchieved || !Intrinsics.areEqual(this.remainingTime, driveTimeBreakUiModel.remainingTime) || this.breakType != driveTimeBreakUiModel.breakType || !Intrinsics.areEqual(this.remainingTimeInMinutes, driveTimeBreakUiModel.remainingTimeInMinutes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // date and remainingTimeInMinutes may be null; a null value contributes 0 to the hash.
        int result = (this.date == null ? 0 : this.date.hashCode()) * 31;
        result = (result + (this.isValidBreakAchieved ? 1 : 0)) * 31;
        // remainingTime and breakType are hashed without a null check, which the constructor's
        // null checks allow.
        result = (this.remainingTime.hashCode() + result) * 31;
        result = (this.breakType.hashCode() + result) * 31;
        return (this.remainingTimeInMinutes == null ? 0 : this.remainingTimeInMinutes.hashCode()) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DriveTimeBreakUiModel(date=");
        sb.append(this.date);
        sb.append(", isValidBreakAchieved=");
        sb.append(this.isValidBreakAchieved);
        sb.append(", remainingTime=");
        sb.append(this.remainingTime);
        sb.append(", breakType=");
        sb.append(this.breakType);
        sb.append(", remainingTimeInMinutes=");
        sb.append(this.remainingTimeInMinutes);
        sb.append(')');
        return sb.toString();
    }
}
