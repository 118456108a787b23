/*
 * Groups what the drive-time dashboard shows: when the data was last updated, the next break, next
 * stop-driving and next rest models, and the current activity type. Fields are public and mutable
 * with no constructor, so an instance starts with every field null and is filled in by assignment.
 * equals compares the nested models through their own equals and the activity enum by identity.
 */
package drivetime;

import app.dashboard.LastUpdated;

import kotlin.jvm.internal.Intrinsics;

import shared.library.drivetime.domain.DriveTimeCurrentActivityTypeEnum;

public final class DriveTimeDashboardUiModel {
    public LastUpdated lastUpdated;
    public DriveTimeBreakUiModel nextBreak;
    public DriveTimeStopDrivingUiModel nextStopDriving;
    public DriveTimeRestUiModel nextRest;
    public DriveTimeCurrentActivityTypeEnum currentActivity;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriveTimeDashboardUiModel)) {
            return false;
        }
        DriveTimeDashboardUiModel driveTimeDashboardUiModel = (DriveTimeDashboardUiModel) obj;
        // A field-by-field comparison that stops at the first mismatch; two instances with all
        // nested models null and the same activity are equal.
        if (!Intrinsics.areEqual(this.lastUpdated, driveTimeDashboardUiModel.lastUpdated) || !Intrinsics.areEqual(this.nextBreak, driveTimeDashboardUiModel.nextBreak) || !Intrinsics.areEqual(this.nextStopDriving, driveTimeDashboardUiModel.nextStopDriving) || !Intrinsics.areEqual(this.nextRest, driveTimeDashboardUiModel.nextRest) || this.currentActivity != driveTimeDashboardUiModel.currentActivity) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        LastUpdated lastUpdatedValue = this.lastUpdated;
        int result = (lastUpdatedValue == null ? 0 : lastUpdatedValue.hashCode()) * 31;
        DriveTimeBreakUiModel breakModel = this.nextBreak;
        result = (result + (breakModel == null ? 0 : breakModel.hashCode())) * 31;
        DriveTimeStopDrivingUiModel stopDrivingModel = this.nextStopDriving;
        result = (result + (stopDrivingModel == null ? 0 : stopDrivingModel.hashCode())) * 31;
        DriveTimeRestUiModel restModel = this.nextRest;
        result = (result + (restModel != null ? restModel.hashCode() : 0)) * 31;
        // currentActivity is hashed without a null check, so it must be assigned before hashCode
        // runs. The other four fields may be null and then add 0.
        return this.currentActivity.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DriveTimeDashboardUiModel(lastUpdated=");
        sb.append(this.lastUpdated);
        sb.append(", nextBreak=");
        sb.append(this.nextBreak);
        sb.append(", nextStopDriving=");
        sb.append(this.nextStopDriving);
        sb.append(", nextRest=");
        sb.append(this.nextRest);
        sb.append(", currentActivity=");
        sb.append(this.currentActivity);
        sb.append(')');
        return sb.toString();
    }
}
