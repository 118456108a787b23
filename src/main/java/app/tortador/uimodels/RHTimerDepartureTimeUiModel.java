/*
 * Immutable hour and minute pair with value equality, a 31-based hash and a text form.
 */
package app.tortador.uimodels;

import unnamed.GeneralUtils;

public final class RHTimerDepartureTimeUiModel {
    public final int hours;
    public final int minutes;

    /**
     * Neither value is range-checked, so 25 hours or negative minutes are stored as given.
     */
    public RHTimerDepartureTimeUiModel(int hours, int minutes) {
        this.hours = hours;
        this.minutes = minutes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RHTimerDepartureTimeUiModel)) {
            return false;
        }
        RHTimerDepartureTimeUiModel rHTimerDepartureTimeUiModel = (RHTimerDepartureTimeUiModel) obj;
        if (this.hours != rHTimerDepartureTimeUiModel.hours || this.minutes != rHTimerDepartureTimeUiModel.minutes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes hours * 31 + minutes, so 7:30 hashes to 247. Because values are unchecked they
        // can collide: 0 hours and 247 minutes also give 247.
        return Integer.hashCode(this.minutes) + (Integer.hashCode(this.hours) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RHTimerDepartureTimeUiModel(hours=");
        sb.append(this.hours);
        sb.append(", minutes=");
        return GeneralUtils.appendObjectAndChar(sb, this.minutes, ')');
    }
}
