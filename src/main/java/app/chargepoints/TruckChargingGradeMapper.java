/*
 * Turns an integer grade into a TruckChargingGradeType. It scans values() in declaration order and
 * returns the first constant whose getValue() equals the input. If nothing matches, it returns
 * Unknown instead of null.
 */
package app.chargepoints;

import shared.library.chargepoints.domain.TruckChargingGradeType;

public final class TruckChargingGradeMapper {
    public static TruckChargingGradeType fromValue(int value) {
        TruckChargingGradeType[] truckChargingGradeTypeArrValues = TruckChargingGradeType.values();
        int length = truckChargingGradeTypeArrValues.length;
        int i = 0;
        TruckChargingGradeType truckChargingGradeType = null;
        while (true) {
            if (i >= length) {
                break;
            }
            TruckChargingGradeType truckChargingGradeType2 = truckChargingGradeTypeArrValues[i];
            if (truckChargingGradeType2.getValue() == value) {
                truckChargingGradeType = truckChargingGradeType2;
                break;
            }
            i++;
        }
        // A value that no constant holds, such as a negative number when none is defined, yields
        // Unknown. If two constants share a value, the one declared first wins.
        return truckChargingGradeType == null ? TruckChargingGradeType.Unknown : truckChargingGradeType;
    }
}
