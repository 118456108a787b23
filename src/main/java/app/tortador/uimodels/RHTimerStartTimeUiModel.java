/*
 * Immutable start time with a duration in minutes, compared, hashed and printed by all three
 * values.
 */
package app.tortador.uimodels;

import unnamed.GeneralUtils;


public final class RHTimerStartTimeUiModel {
    public final int durationInMinutes;
    public final int startTimeHours;
    public final int startTimeMinutes;

    /**
     * Parameters run hours, minutes, duration, which differs from the field declaration order, so
     * positional calls must follow this list. None of the values is range-checked.
     */
    public RHTimerStartTimeUiModel(int startTimeHours, int startTimeMinutes, int durationInMinutes) {
        this.startTimeHours = startTimeHours;
        this.startTimeMinutes = startTimeMinutes;
        this.durationInMinutes = durationInMinutes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RHTimerStartTimeUiModel)) {
            return false;
        }
        RHTimerStartTimeUiModel rHTimerStartTimeUiModel = (RHTimerStartTimeUiModel) obj;
        if (this.startTimeHours != rHTimerStartTimeUiModel.startTimeHours || this.startTimeMinutes != rHTimerStartTimeUiModel.startTimeMinutes || this.durationInMinutes != rHTimerStartTimeUiModel.durationInMinutes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hours times 31 and the minutes go through a helper with a multiplier of 31, and the
        // duration is added last. The hash uses exactly the three fields equals compares.
        return Integer.hashCode(this.durationInMinutes) + GeneralUtils.combineIntHash(this.startTimeMinutes, Integer.hashCode(this.startTimeHours) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RHTimerStartTimeUiModel(startTimeHours=");
        sb.append(this.startTimeHours);
        sb.append(", startTimeMinutes=");
        sb.append(this.startTimeMinutes);
        sb.append(", durationInMinutes=");
        return GeneralUtils.appendObjectAndChar(sb, this.durationInMinutes, ')');
    }
}
