/*
 * Holds a remaining time and its maximum, each both as display text and as minutes, plus an
 * integer limit. The class is immutable, and equals, hashCode and toString cover the five fields
 * in declaration order.
 */
package drivetime;

import kotlin.jvm.internal.Intrinsics;

public final class DriveTimeRemainingTimeUiModel {
    public final String maximumRemainingTimeAsString;
    public final int maximumRemainingTimeInMinutes;
    public final String actualRemainingTimeAsString;
    public final int actualRemainingTimeInMinutes;
    public final int limit;

    /**
     * Parameter order differs from field order: the three ints come first (maximum minutes, actual
     * minutes, limit), then the maximum text, then the actual text. Two strings in a row mean
     * swapped arguments still compile, so callers must keep this order. Only the actual text is
     * checked for null here.
     */
    public DriveTimeRemainingTimeUiModel(int maximumRemainingTimeInMinutes, int actualRemainingTimeInMinutes, int limit, String maximumRemainingTimeAsString, String actualRemainingTimeAsString) {
        Intrinsics.checkNotNullParameter(actualRemainingTimeAsString, "actualRemainingTimeAsString");
        this.maximumRemainingTimeAsString = maximumRemainingTimeAsString;
        this.maximumRemainingTimeInMinutes = maximumRemainingTimeInMinutes;
        this.actualRemainingTimeAsString = actualRemainingTimeAsString;
        this.actualRemainingTimeInMinutes = actualRemainingTimeInMinutes;
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriveTimeRemainingTimeUiModel)) {
            return false;
        }
        DriveTimeRemainingTimeUiModel driveTimeRemainingTimeUiModel = (DriveTimeRemainingTimeUiModel) obj;
        if (!Intrinsics.areEqual(this.maximumRemainingTimeAsString, driveTimeRemainingTimeUiModel.maximumRemainingTimeAsString) || this.maximumRemainingTimeInMinutes != driveTimeRemainingTimeUiModel.maximumRemainingTimeInMinutes || !Intrinsics.areEqual(this.actualRemainingTimeAsString, driveTimeRemainingTimeUiModel.actualRemainingTimeAsString) || this.actualRemainingTimeInMinutes != driveTimeRemainingTimeUiModel.actualRemainingTimeInMinutes || this.limit != driveTimeRemainingTimeUiModel.limit) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // maximumRemainingTimeAsString is dereferenced here, so it must be non-null when hashCode
        // runs; the constructor does not check it.
        int result = this.maximumRemainingTimeAsString.hashCode() * 31;
        result = (Integer.hashCode(this.maximumRemainingTimeInMinutes) + result) * 31;
        result = (this.actualRemainingTimeAsString.hashCode() + result) * 31;
        result = (Integer.hashCode(this.actualRemainingTimeInMinutes) + result) * 31;
        // Each field is folded in as (previous + field hash) * 31, and the last field is added
        // without the final multiply.
        return Integer.hashCode(this.limit) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DriveTimeRemainingTimeUiModel(maximumRemainingTimeAsString=");
        sb.append(this.maximumRemainingTimeAsString);
        sb.append(", maximumRemainingTimeInMinutes=");
        sb.append(this.maximumRemainingTimeInMinutes);
        sb.append(", actualRemainingTimeAsString=");
        sb.append(this.actualRemainingTimeAsString);
        sb.append(", actualRemainingTimeInMinutes=");
        sb.append(this.actualRemainingTimeInMinutes);
        sb.append(", limit=");
        sb.append(this.limit);
        sb.append(')');
        return sb.toString();
    }
}
