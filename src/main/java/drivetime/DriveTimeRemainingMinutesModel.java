/*
 * Immutable pair of minute counts, remaining and maximum, with value-based equality, used as the
 * minutes part of the break and rest UI models.
 */
package drivetime;

public final class DriveTimeRemainingMinutesModel {
    public final int remainingTimeInMinutes;
    public final int maximumRemainingTimeInMinutes;

    /**
     * No range check is made; negative values, or a remaining value above the maximum, are stored
     * as given.
     */
    public DriveTimeRemainingMinutesModel(int remainingTimeInMinutes, int maximumRemainingTimeInMinutes) {
        this.remainingTimeInMinutes = remainingTimeInMinutes;
        this.maximumRemainingTimeInMinutes = maximumRemainingTimeInMinutes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriveTimeRemainingMinutesModel)) {
            return false;
        }
        DriveTimeRemainingMinutesModel driveTimeRemainingMinutesModel = (DriveTimeRemainingMinutesModel) obj;
        if (this.remainingTimeInMinutes != driveTimeRemainingMinutesModel.remainingTimeInMinutes || this.maximumRemainingTimeInMinutes != driveTimeRemainingMinutesModel.maximumRemainingTimeInMinutes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Remaining is weighted by 31 and maximum is added. For remaining 30 and maximum 270: 30 *
        // 31 + 270 = 1200.
        return Integer.hashCode(this.maximumRemainingTimeInMinutes) + Integer.hashCode(this.remainingTimeInMinutes) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DriveTimeRemainingMinutesModel(remainingTimeInMinutes=");
        sb.append(this.remainingTimeInMinutes);
        sb.append(", maximumRemainingTimeInMinutes=");
        sb.append(this.maximumRemainingTimeInMinutes);
        sb.append(')');
        return sb.toString();
    }
}
