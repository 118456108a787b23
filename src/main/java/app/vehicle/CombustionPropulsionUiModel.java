/*
 * Holds a fuel level and a urea level as mutable ints, and its equals, hashCode and toString
 * depend on those two values only.
 */
package app.vehicle;

public final class CombustionPropulsionUiModel {

    public int fuelLevel;

    public int ureaLevel;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CombustionPropulsionUiModel)) return false;

        CombustionPropulsionUiModel data = (CombustionPropulsionUiModel) other;

        if (fuelLevel != data.fuelLevel) return false;
        if (ureaLevel != data.ureaLevel) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Scales fuelLevel by 31 and adds ureaLevel. Fuel 2 with urea 5 gives 5 + 62 = 67, while
        // fuel 5 with urea 2 gives 2 + 155 = 157, so swapping the values changes the hash.
        return Integer.hashCode(ureaLevel) +
                31 * Integer.hashCode(fuelLevel);
    }

    @Override
    public final String toString() {
        return "VehicleCombustionPropulsionUIModel(" +
                "fuelLevel=" + fuelLevel + ", " +
                "ureaLevel=" + ureaLevel +
                ")";
    }
}
