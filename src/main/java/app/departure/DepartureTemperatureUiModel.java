/*
 * Immutable display model that pairs a requested temperature with whether climate control is on,
 * with value equality and hashing.
 */
package app.departure;

import unnamed.GeneralUtils;

public final class DepartureTemperatureUiModel {

    public final boolean isClimateControlOn;
    public final int requestedTemperature;

    /**
     * The parameter order is temperature first, then the flag, which is the reverse of the field
     * order.
     */
    public DepartureTemperatureUiModel(int requestedTemperature, boolean isClimateControlOn) {
        this.isClimateControlOn = isClimateControlOn;
        this.requestedTemperature = requestedTemperature;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepartureTemperatureUiModel)) {
            return false;
        }
        DepartureTemperatureUiModel that = (DepartureTemperatureUiModel) other;
        return isClimateControlOn == that.isClimateControlOn
                && requestedTemperature == that.requestedTemperature;
    }

    @Override
    public final int hashCode() {
        // Example: isClimateControlOn true with requestedTemperature 21 gives 1 * 31 + 21 = 52;
        // false with 21 gives 21.
        int result = (isClimateControlOn ? 1 : 0) * 31;
        return Integer.hashCode(requestedTemperature) + result;
    }

    @Override
    public final String toString() {
        // The text follows the field declaration order, not the constructor parameter order.
        return GeneralUtils.appendObjectAndChar(new StringBuilder("DepartureTemperatureUiModel(isClimateControlOn=").append(isClimateControlOn)
                .append(", requestedTemperature="), requestedTemperature, ')');
    }
}
