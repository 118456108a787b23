/*
 * Builds a table that turns each MeasurementUnitType into a case number from 1 to 19, so switch
 * code can branch on the array entry instead of on the enum itself. The static block fills the
 * table when the class is initialized, then publishes it through a single field.
 */
package app.util3;

import shared.library.elnevio.domain.MeasurementUnitType;

public abstract class MeasurementUnitSwitchMap {
    public static final int[] $SwitchMap$shared$library$elnevio$domain$MeasurementUnitType;

    static {
        // The array is sized by the enum's constant count at runtime, so every ordinal is a valid
        // index. Entries never assigned keep Java's default of 0, which matches no case number.
        // For example, a constant that is not in this list falls to the default branch.
        int[] iArr = new int[MeasurementUnitType.values().length];
        // Each assignment has its own try block. If a listed constant is missing from the enum at
        // runtime, the NoSuchFieldError is swallowed and only that entry stays 0, while the
        // remaining units still get their numbers.
        try {
            iArr[MeasurementUnitType.KILOMETER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MeasurementUnitType.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MeasurementUnitType.KM_PER_HOUR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MeasurementUnitType.MILES_PER_HOUR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MeasurementUnitType.MILE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MeasurementUnitType.TONNE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MeasurementUnitType.KM_PER_KG.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MeasurementUnitType.KG_PER_HUNDRED_KM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MeasurementUnitType.MILES_PER_KG.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MeasurementUnitType.KM_PER_LITRE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MeasurementUnitType.LITRE_PER_HUNDRED_KM.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MeasurementUnitType.MILES_PER_GALLON.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MeasurementUnitType.METER.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MeasurementUnitType.SECOND.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MeasurementUnitType.MINUTE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MeasurementUnitType.PERCENTAGE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MeasurementUnitType.GALLON.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MeasurementUnitType.KWH_PER_HUNDRED_KM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MeasurementUnitType.KWH_PER_HUNDRED_MILES.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        // The field is assigned only after every entry has been attempted, so readers see the
        // finished table.
        $SwitchMap$shared$library$elnevio$domain$MeasurementUnitType = iArr;
    }
}
