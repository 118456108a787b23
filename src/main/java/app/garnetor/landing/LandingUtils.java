/*
 * Turns a measurement unit into the fixed symbol printed after a figure. The class holds only this
 * static lookup and cannot be instantiated.
 */
package app.garnetor.landing;

import app.util3.MeasurementUnitSwitchMap;

import shared.library.elnevio.domain.MeasurementUnitType;

/**
 * Unit symbols shown after the driving figures (trip stats of the driving evaluation).
 */
public final class LandingUtils {
    private LandingUtils() {
    }

    /** The unit's symbol, e.g. "km/h"; empty for no unit, counts and per-hundred event units. */
    public static String formatParameterUnit(MeasurementUnitType unit) {
        // Null counts as no unit.
        if (unit == null) {
            return "";
        }
        // MeasurementUnitSwitchMap maps each constant's ordinal to a case number, so the symbols
        // follow the constant rather than its position in the enum. A number with no case here
        // gives an empty symbol.
        switch (MeasurementUnitSwitchMap.$SwitchMap$shared$library$elnevio$domain$MeasurementUnitType[unit.ordinal()]) {
            case 1:
                return "km";
            case 3:
                return "km/h";
            case 4:
                return "mph";
            case 5:
                return "mi";
            case 6:
                return "t";
            case 7:
                return "km/kg";
            case 8:
                return "kg/100 km";
            case 9:
                return "mi/kg";
            case 10:
                return "km/l";
            case 11:
                return "l/100 km";
            case 12:
                return "mpg";
            case 13:
                return "m";
            case 14:
                return "s";
            case 15:
                return "min";
            case 16:
                return "%";
            case 17:
                return "gal";
            case 18:
                return "kWh/100 km";
            case 19:
                return "kWh/100 mi";
            default:
                return "";
        }
    }
}
