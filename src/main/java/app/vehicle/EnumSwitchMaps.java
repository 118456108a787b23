/*
 * Builds three int arrays once, at class load, for switch statements over charging state, plug
 * state and measurement system. Each array is indexed by enum ordinal and gives each listed
 * constant a fixed case number starting at 1. Slots for constants that are not listed stay 0,
 * which a switch over such a table treats as matching no numbered case. Each assignment sits in
 * its own try, so a constant missing from the enum at run time only leaves its slot at 0 instead
 * of failing class initialization.
 */
package app.vehicle;

import shared.library.profile.domain.MeasurementSystemType;
import shared.library.vehicledata.domain.ChargingStateExtendedType;
import shared.library.vehicledata.domain.PlugStateType;

/** Ordinal lookup tables for switches over these enums. */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$shared$library$vehicledata$domain$ChargingStateExtendedType;
    public static final int[] $SwitchMap$shared$library$vehicledata$domain$PlugStateType;
    public static final int[] $SwitchMap$shared$library$profile$domain$MeasurementSystemType;

    static {
        // The array is sized from values(), so every ordinal has a slot. The case numbers run from
        // CHARGING = 1 through CHARGING_STOPPED = 5, and any other constant reads 0.
        int[] chargingStates = new int[ChargingStateExtendedType.values().length];
        // NoSuchFieldError is thrown when the enum loaded at run time lacks the named constant. It
        // is swallowed here so the slot simply stays 0.
        try {
            chargingStates[ChargingStateExtendedType.CHARGING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            chargingStates[ChargingStateExtendedType.CHARGING_COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            chargingStates[ChargingStateExtendedType.NOT_CHARGING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            chargingStates[ChargingStateExtendedType.CHARGING_FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            chargingStates[ChargingStateExtendedType.CHARGING_STOPPED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$vehicledata$domain$ChargingStateExtendedType = chargingStates;

        // The seven plug states are numbered 1 to 7 in listing order, whatever their ordinals are.
        // For example, BROKEN always maps to case 6.
        int[] plugStates = new int[PlugStateType.values().length];
        try {
            plugStates[PlugStateType.PLUGGED_AND_UNLOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            plugStates[PlugStateType.PLUGGED_AND_LOCKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            plugStates[PlugStateType.PLUGGED_AND_INHIBIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            plugStates[PlugStateType.NOT_PLUGGED_AVAILABLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            plugStates[PlugStateType.NOT_PLUGGED_NOT_AVAILABLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            plugStates[PlugStateType.BROKEN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            plugStates[PlugStateType.UNDEFINED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$vehicledata$domain$PlugStateType = plugStates;

        // METRIC maps to 1 and IMPERIAL to 2. Any other constant of the enum reads 0.
        int[] measurementSystems = new int[MeasurementSystemType.values().length];
        try {
            measurementSystems[MeasurementSystemType.METRIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            measurementSystems[MeasurementSystemType.IMPERIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$profile$domain$MeasurementSystemType = measurementSystems;
    }
}
