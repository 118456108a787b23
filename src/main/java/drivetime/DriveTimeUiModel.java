/*
 * Mutable top-level drive-time state that combines a dashboard model, a screen model, a
 * limited-information flag and a feature-enabled flag. It has no explicit constructor, so fields
 * start as null or false and are set directly. equals and hashCode compare all four fields, with
 * the primitive flag checked first.
 */
package drivetime;

import kotlin.jvm.internal.Intrinsics;

public final class DriveTimeUiModel {
    public DriveTimeDashboardUiModel dashboardUiModel;
    /**
     * A boxed Boolean, so it has a third state, null, which equals treats as different from both
     * true and false.
     */
    public Boolean isLimitedInformation;
    public DriveTimeScreenUiModel driveTimeScreenUiModel;
    public boolean isDrivingTimeEnabled;

    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DriveTimeUiModel)) return false;
        DriveTimeUiModel other = (DriveTimeUiModel) obj;
        if (this.isDrivingTimeEnabled != other.isDrivingTimeEnabled) return false;
        if (!Intrinsics.areEqual(this.dashboardUiModel, other.dashboardUiModel))
            return false;
        if (!Intrinsics.areEqual(this.driveTimeScreenUiModel, other.driveTimeScreenUiModel))
            return false;
        if (!Intrinsics.areEqual(this.isLimitedInformation, other.isLimitedInformation))
            return false;
        return true;
    }

    /**
     * Folds the four fields with 31, starting from 0. For example, enabled true with every other
     * field null gives 1, then 31, 961 and 29791. Because every field is public and mutable, the
     * hash changes whenever a field does, so an instance must not be changed while it sits in a
     * hash-based collection.
     */
    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.isDrivingTimeEnabled ? 1 : 0);
        result = 31 * result + (this.dashboardUiModel == null ? 0 : this.dashboardUiModel.hashCode());
        result = 31 * result + (this.driveTimeScreenUiModel == null ? 0 : this.driveTimeScreenUiModel.hashCode());
        result = 31 * result + (this.isLimitedInformation == null ? 0 : this.isLimitedInformation.hashCode());
        return result;
    }

    public String toString() {
        return "DriveTimeUiModel(isDrivingTimeEnabled=" + this.isDrivingTimeEnabled + ", dashboardUiModel=" + this.dashboardUiModel + ", driveTimeScreenUiModel=" + this.driveTimeScreenUiModel + ", isLimitedInformation=" + this.isLimitedInformation + ')';
    }
}
