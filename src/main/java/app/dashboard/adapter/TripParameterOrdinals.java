/*
 * Builds a static table that maps each TripParameter constant, by ordinal, to a case number from 1
 * to 11 in the order listed here, from DRIVEN_DISTANCE as 1 to NONE as 11. The array has one slot
 * per constant, so a constant added to the enum but not listed here reads as 0.
 */
package app.dashboard.adapter;

import shared.library.elnevio.domain.TripParameter;

public abstract class TripParameterOrdinals {
    public static final int[] $SwitchMap$shared$library$elnevio$domain$TripParameter;

    static {
        int[] iArr = new int[TripParameter.values().length];
        // Each store is guarded on its own: a listed constant that does not exist at run time
        // raises NoSuchFieldError, which is swallowed so the other slots are still filled.
        try {
            iArr[TripParameter.DRIVEN_DISTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TripParameter.AVERAGE_DISTANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[TripParameter.AVERAGE_SPEED.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[TripParameter.AVERAGE_WEIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[TripParameter.AVERAGE_FUEL_CONSUMPTION_DIESEL.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[TripParameter.AVERAGE_FUEL_CONSUMPTION_ETHANOL.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[TripParameter.AVERAGE_FUEL_CONSUMPTION_GAS.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr[TripParameter.AVERAGE_ENERGY_CONSUMPTION.ordinal()] = 8;
        } catch (NoSuchFieldError e8) {
        }
        try {
            iArr[TripParameter.AVERAGE_DISTANCE_PER_DAY.ordinal()] = 9;
        } catch (NoSuchFieldError e9) {
        }
        try {
            iArr[TripParameter.ENGINE_RUNNING_TIME.ordinal()] = 10;
        } catch (NoSuchFieldError e10) {
        }
        try {
            iArr[TripParameter.NONE.ordinal()] = 11;
        } catch (NoSuchFieldError e11) {
        }
        $SwitchMap$shared$library$elnevio$domain$TripParameter = iArr;
    }
}
