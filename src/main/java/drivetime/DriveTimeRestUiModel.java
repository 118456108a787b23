/*
 * Carries what one rest indicator needs for display: a date text, the remaining time text, an
 * optional pair of weekly-reduction counts and a remaining/maximum minutes pair. The class is
 * immutable, with equals, hashCode and toString over the four fields in declaration order.
 */
package drivetime;

import kotlin.jvm.internal.Intrinsics;

public final class DriveTimeRestUiModel {
    public final String date;
    public final String remainingTime;
    public final DriveTimeExtensionsModel weeklyReductions;
    public final DriveTimeRemainingMinutesModel remainingTimeInMinutes;

    public DriveTimeRestUiModel(String date, String remainingTime, DriveTimeExtensionsModel weeklyReductions, DriveTimeRemainingMinutesModel remainingTimeInMinutes) {
        // Only remainingTime is checked; the other three are stored as given, including null.
        Intrinsics.checkNotNullParameter(remainingTime, "remainingTime");
        this.date = date;
        this.remainingTime = remainingTime;
        this.weeklyReductions = weeklyReductions;
        this.remainingTimeInMinutes = remainingTimeInMinutes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriveTimeRestUiModel)) {
            return false;
        }
        DriveTimeRestUiModel driveTimeRestUiModel = (DriveTimeRestUiModel) obj;
        if (!Intrinsics.areEqual(this.date, driveTimeRestUiModel.date) || !Intrinsics.areEqual(this.remainingTime, driveTimeRestUiModel.remainingTime) || !Intrinsics.areEqual(this.weeklyReductions, driveTimeRestUiModel.weeklyReductions) || !Intrinsics.areEqual(this.remainingTimeInMinutes, driveTimeRestUiModel.remainingTimeInMinutes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // date and remainingTimeInMinutes are dereferenced without a null check, so hashing needs
        // both to be non-null. weeklyReductions adds 0 when null.
        int result = this.date.hashCode() * 31;
        result = (this.remainingTime.hashCode() + result) * 31;
        DriveTimeExtensionsModel reductions = this.weeklyReductions;
        result = (result + (reductions == null ? 0 : reductions.hashCode())) * 31;
        return this.remainingTimeInMinutes.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DriveTimeRestUiModel(date=");
        sb.append(this.date);
        sb.append(", remainingTime=");
        sb.append(this.remainingTime);
        sb.append(", weeklyReductions=");
        sb.append(this.weeklyReductions);
        sb.append(", remainingTimeInMinutes=");
        sb.append(this.remainingTimeInMinutes);
        sb.append(')');
        return sb.toString();
    }
}
