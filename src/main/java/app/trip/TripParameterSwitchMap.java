/*
 * Assigns each listed TripParameter constant a fixed number from 1 to 11, stored in an array
 * indexed by the constant's ordinal. Code can then branch on these stable numbers instead of on
 * the ordinals themselves.
 */
package app.trip;

import shared.library.elnevio.domain.TripParameter;

public abstract class TripParameterSwitchMap {
    public static final int[] $SwitchMap$shared$library$elnevio$domain$TripParameter;

    static {
        // Sized to the enum's current number of constants, and any constant not listed below keeps
        // the value 0.
        int[] map = new int[TripParameter.values().length];
        // Each assignment is guarded on its own. A constant missing at runtime raises
        // NoSuchFieldError, which is swallowed, leaving its slot at 0 while the other slots are
        // still filled.
        try {
            map[TripParameter.DRIVEN_DISTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TripParameter.AVERAGE_DISTANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TripParameter.AVERAGE_SPEED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[TripParameter.AVERAGE_WEIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[TripParameter.AVERAGE_FUEL_CONSUMPTION_DIESEL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[TripParameter.AVERAGE_FUEL_CONSUMPTION_ETHANOL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[TripParameter.AVERAGE_FUEL_CONSUMPTION_GAS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[TripParameter.AVERAGE_ENERGY_CONSUMPTION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[TripParameter.AVERAGE_DISTANCE_PER_DAY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[TripParameter.ENGINE_RUNNING_TIME.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[TripParameter.NONE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$elnevio$domain$TripParameter = map;
    }
}
