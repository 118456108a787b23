/*
 * Pairs a desired battery level with whether charging is on, as an immutable value compared field
 * by field.
 */
package app.departure;

import unnamed.GeneralUtils;

public final class DepartureBatteryUiModel {
    public final int desiredBatteryLevel;
    public final boolean isChargingOn;

    /**
     * The constructor takes the level first and the flag second, while equals and toString list
     * the flag first.
     */
    public DepartureBatteryUiModel(int i, boolean z) {
        this.isChargingOn = z;
        this.desiredBatteryLevel = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepartureBatteryUiModel)) {
            return false;
        }
        DepartureBatteryUiModel departureBatteryUiModel = (DepartureBatteryUiModel) obj;
        if (this.isChargingOn != departureBatteryUiModel.isChargingOn) {
            return false;
        }
        return this.desiredBatteryLevel == departureBatteryUiModel.desiredBatteryLevel;
    }

    @Override
    public final int hashCode() {
        boolean z = this.isChargingOn;
        // The flag gives 31 or 0, and the level adds its own hash. Example: level 80 with charging
        // on gives 80 + 31 = 111; level 80 with charging off gives 80.
        return Integer.hashCode(this.desiredBatteryLevel) + ((z ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DepartureBatteryUiModel(isChargingOn=");
        sb.append(this.isChargingOn);
        sb.append(", desiredBatteryLevel=");
        return GeneralUtils.appendObjectAndChar(sb, this.desiredBatteryLevel, ')');
    }
}
