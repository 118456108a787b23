/*
 * Holds a minimum and a maximum power as ints, with value equality, a hash built with 31 and a
 * text form. The two-int constructor stores both values without any check, including none that
 * minPower is at most maxPower. The three-int constructor takes a presence mask first. It stores
 * the same two values only when bits 0 and 1 are both set.
 */
package app.chargepoints;

import unnamed.GeneralUtils;

/**
 * DTO for TruckChargingSpeed
 * @property minPower the minimum power
 * @property maxPower the maximum power
 */
@kotlinx.serialization.Serializable
public final class TruckChargingSpeed {
    public static final TruckChargingSpeedCompanion Companion = new TruckChargingSpeedCompanion();
    public final int minPower;
    public final int maxPower;

    public TruckChargingSpeed(int minPower, int maxPower) {
        this.minPower = minPower;
        this.maxPower = maxPower;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TruckChargingSpeed)) {
            return false;
        }
        TruckChargingSpeed that = (TruckChargingSpeed) obj;
        int minPowerOther = that.minPower;
        if (this.minPower != minPowerOther) {
            return false;
        }
        return maxPower == that.maxPower;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so minPower 50 and maxPower 350 give 50 * 31
        // + 350 = 1900.
        int hash = Integer.hashCode(minPower) * 31;
        return Integer.hashCode(maxPower) + hash;
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendObjectAndChar(new StringBuilder("TruckChargingSpeed(minPower=").append(minPower).append(", maxPower="), maxPower, ')');
    }

    public TruckChargingSpeed(int seen, int minPower, int maxPower) {
        // A mask of 2, with only maxPower marked, gives 2 & 3 = 2 and raises a missing-field
        // exception that names TruckChargingSpeedSerializer.descriptor. Bits above 1 are ignored.
        if (3 != (seen & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, TruckChargingSpeedSerializer.descriptor);
            throw null;
        }
        this.minPower = minPower;
        this.maxPower = maxPower;
    }
}
