/*
 * Display model for the stop-driving card: an optional date, a required remaining-time text,
 * optional weekly extensions and an optional remaining time in minutes. Construction enforces the
 * single non-null rule. equals, hashCode and toString use all four fields in declaration order, so
 * instances compare by value.
 */
package drivetime;

import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;

public final class DriveTimeStopDrivingUiModel {
  public final String date;

  public final String remainingTime;

  public final DriveTimeExtensionsModel weeklyExtensions;

  public final DriveTimeRemainingMinutesModel remainingTimeInMinutes;

  /**
   * Only remainingTime is checked: a null there throws at construction, while date,
   * weeklyExtensions and remainingTimeInMinutes may be null.
   */
  public DriveTimeStopDrivingUiModel(final String date, final String remainingTime, final DriveTimeExtensionsModel weeklyExtensions, final DriveTimeRemainingMinutesModel remainingTimeInMinutes) {
    Intrinsics.checkNotNullParameter(remainingTime, "remainingTime");
    this.date = date;
    this.remainingTime = remainingTime;
    this.weeklyExtensions = weeklyExtensions;
    this.remainingTimeInMinutes = remainingTimeInMinutes;
  }

  public boolean equals(final Object p0) {
    if (this == p0) {
      return true;
    }
    if (!(p0 instanceof DriveTimeStopDrivingUiModel)) {
      return false;
    }
    final DriveTimeStopDrivingUiModel other = (DriveTimeStopDrivingUiModel) p0;
    if (!Intrinsics.areEqual(this.date, other.date)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.remainingTime, other.remainingTime)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.weeklyExtensions, other.weeklyExtensions)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.remainingTimeInMinutes, other.remainingTimeInMinutes)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // date, weeklyExtensions and remainingTimeInMinutes each hash to 0 when null.
    int h = ((this.date == null) ? 0 : this.date.hashCode()) * 31;
    // Because the constructor guarantees a non-null remainingTime, it is folded in through
    // GeneralUtils.accumulateHash with multiplier 31 instead of through a null check.
    h = GeneralUtils.accumulateHash(this.remainingTime, h, 31);
    h = (h + ((this.weeklyExtensions == null) ? 0 : this.weeklyExtensions.hashCode())) * 31;
    // The last field is added without a final multiply by 31, as in the other models of this
    // package.
    return ((this.remainingTimeInMinutes == null) ? 0 : this.remainingTimeInMinutes.hashCode()) + h;
  }

  public String toString() {
    return "DriveTimeStopDrivingUiModel(date=" + this.date + ", remainingTime=" + this.remainingTime + ", weeklyExtensions=" + this.weeklyExtensions + ", remainingTimeInMinutes=" + this.remainingTimeInMinutes + ')';
  }
}
