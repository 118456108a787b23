/*
 * Immutable bundle of the eight values behind the drive-time screen: weekly, two-week and
 * working-time remainders, the time and date until the next weekly rest, the current driving
 * period, daily driving and weekly extensions. The constructor only stores references, and equals,
 * hashCode and toString all walk the same eight fields in the same order. Two instances built from
 * equal parts compare equal and hash alike, so the model can be compared by value. Any field added
 * later has to be wired into equals, hashCode and toString together, or that contract breaks.
 */
package drivetime;

import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;

public final class DriveTimeScreenUiModel {

    public final DriveTimeRemainingTimeUiModel remainingDriveTimeCurrentWeek;
    public final DriveTimeRemainingTimeUiModel remainingDriveTimeFortnightlyWeek;
    public final DriveTimeRemainingTimeUiModel remainingWorkTimeCurrentWeek;
    public final RemainingTimeModel remainingTimeUntilNextWeeklyRestPeriod;
    public final String nextWeeklyRestPeriodDate;
    public final DriveTimeRemainingTimeUiModel remainingDrivingPeriod;
    public final DriveTimeRemainingTimeUiModel remainingDailyDriving;
    public final DriveTimeExtensionsModel weeklyExtensions;

    /**
     * Assigns each argument as passed, with no null checks, so any of the eight fields may be
     * null; equals and hashCode both treat null as an ordinary value.
     */
    public DriveTimeScreenUiModel(
        DriveTimeRemainingTimeUiModel remainingDriveTimeCurrentWeek,
        DriveTimeRemainingTimeUiModel remainingDriveTimeFortnightlyWeek,
        DriveTimeRemainingTimeUiModel remainingWorkTimeCurrentWeek,
        RemainingTimeModel remainingTimeUntilNextWeeklyRestPeriod,
        String nextWeeklyRestPeriodDate,
        DriveTimeRemainingTimeUiModel remainingDrivingPeriod,
        DriveTimeRemainingTimeUiModel remainingDailyDriving,
        DriveTimeExtensionsModel weeklyExtensions
    ) {
        this.remainingDriveTimeCurrentWeek = remainingDriveTimeCurrentWeek;
        this.remainingDriveTimeFortnightlyWeek = remainingDriveTimeFortnightlyWeek;
        this.remainingWorkTimeCurrentWeek = remainingWorkTimeCurrentWeek;
        this.remainingTimeUntilNextWeeklyRestPeriod = remainingTimeUntilNextWeeklyRestPeriod;
        this.nextWeeklyRestPeriodDate = nextWeeklyRestPeriodDate;
        this.remainingDrivingPeriod = remainingDrivingPeriod;
        this.remainingDailyDriving = remainingDailyDriving;
        this.weeklyExtensions = weeklyExtensions;
    }

    /**
     * Intrinsics.areEqual is a null-safe equals, so two null fields match and a null against a
     * non-null does not. The method returns false at the first field that differs, in declaration
     * order.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DriveTimeScreenUiModel)) return false;
        DriveTimeScreenUiModel other = (DriveTimeScreenUiModel) obj;
        if (!Intrinsics.areEqual(this.remainingDriveTimeCurrentWeek, other.remainingDriveTimeCurrentWeek)) return false;
        if (!Intrinsics.areEqual(this.remainingDriveTimeFortnightlyWeek, other.remainingDriveTimeFortnightlyWeek))
            return false;
        if (!Intrinsics.areEqual(this.remainingWorkTimeCurrentWeek, other.remainingWorkTimeCurrentWeek)) return false;
        if (!Intrinsics.areEqual(this.remainingTimeUntilNextWeeklyRestPeriod, other.remainingTimeUntilNextWeeklyRestPeriod))
            return false;
        if (!Intrinsics.areEqual(this.nextWeeklyRestPeriodDate, other.nextWeeklyRestPeriodDate)) return false;
        if (!Intrinsics.areEqual(this.remainingDrivingPeriod, other.remainingDrivingPeriod)) return false;
        if (!Intrinsics.areEqual(this.remainingDailyDriving, other.remainingDailyDriving)) return false;
        if (!Intrinsics.areEqual(this.weeklyExtensions, other.weeklyExtensions)) return false;
        return true;
    }

    /**
     * A multiplier-31 fold in declaration order, with each null field counting as 0 and no
     * multiply after the last field. With a null first field, h starts at 0 * 31 = 0. Each field
     * equals compares must also appear here so that equal objects keep equal hashes.
     */
    public int hashCode() {
        int h = (this.remainingDriveTimeCurrentWeek == null ? 0 : this.remainingDriveTimeCurrentWeek.hashCode()) * 31;
        h = (h + (this.remainingDriveTimeFortnightlyWeek == null ? 0 : this.remainingDriveTimeFortnightlyWeek.hashCode())) * 31;
        h = (h + (this.remainingWorkTimeCurrentWeek == null ? 0 : this.remainingWorkTimeCurrentWeek.hashCode())) * 31;
        h = (h + (this.remainingTimeUntilNextWeeklyRestPeriod == null ? 0 : this.remainingTimeUntilNextWeeklyRestPeriod.hashCode())) * 31;
        // The date string goes through GeneralUtils.accumulateHash with the running value and
        // multiplier 31 instead of the inline null check used for the other fields.
        h = GeneralUtils.accumulateHash(this.nextWeeklyRestPeriodDate, h, 31);
        h = (h + (this.remainingDrivingPeriod == null ? 0 : this.remainingDrivingPeriod.hashCode())) * 31;
        h = (h + (this.remainingDailyDriving == null ? 0 : this.remainingDailyDriving.hashCode())) * 31;
        return h + (this.weeklyExtensions != null ? this.weeklyExtensions.hashCode() : 0);
    }

    /**
     * Lists all eight fields with their names in declaration order; null fields print as "null".
     */
    public String toString() {
        return "DriveTimeScreenUiModel(remainingDriveTimeCurrentWeek=" + this.remainingDriveTimeCurrentWeek + ", remainingDriveTimeFortnightlyWeek=" + this.remainingDriveTimeFortnightlyWeek + ", remainingWorkTimeCurrentWeek=" + this.remainingWorkTimeCurrentWeek + ", remainingTimeUntilNextWeeklyRestPeriod=" + this.remainingTimeUntilNextWeeklyRestPeriod + ", nextWeeklyRestPeriodDate=" + this.nextWeeklyRestPeriodDate + ", remainingDrivingPeriod=" + this.remainingDrivingPeriod + ", remainingDailyDriving=" + this.remainingDailyDriving + ", weeklyExtensions=" + this.weeklyExtensions + ')';
    }
}
