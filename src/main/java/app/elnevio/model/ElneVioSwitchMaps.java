/*
 * Builds three lookup tables, indexed by enum ordinal, that turn MeasurementSystemType,
 * ElneVioParameter and FuelConsumptionMeasurementType constants into small case numbers starting
 * at 1. Each table is filled once, when the class loads.
 */
package app.elnevio.model;

import shared.library.elnevio.domain.ElneVioParameter;
import shared.library.profile.domain.FuelConsumptionMeasurementType;
import shared.library.profile.domain.MeasurementSystemType;

public abstract class ElneVioSwitchMaps {
    public static final int[] $SwitchMap$shared$library$profile$domain$MeasurementSystemType;
    public static final int[] $SwitchMap$shared$library$elnevio$domain$ElneVioParameter;
    public static final int[] $SwitchMap$shared$library$profile$domain$FuelConsumptionMeasurementType;

    static {
        // Sizing by values().length gives one slot per constant. Ordinals not assigned below keep
        // 0, which matches no case number.
        int[] measurementSystems = new int[MeasurementSystemType.values().length];
        try {
            // Each store sits in its own try, so a constant missing at run time (NoSuchFieldError)
            // leaves only its own slot at 0 while the other constants are still mapped.
            measurementSystems[MeasurementSystemType.METRIC.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            measurementSystems[MeasurementSystemType.IMPERIAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$shared$library$profile$domain$MeasurementSystemType = measurementSystems;
        // Example: the slot at ElneVioParameter.COASTING's ordinal holds 3. The numbers 1 to 11
        // follow the order of the assignments below, whatever the ordinals are.
        int[] parameters = new int[ElneVioParameter.values().length];
        try {
            parameters[ElneVioParameter.ANTICIPATION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            parameters[ElneVioParameter.HILL_DRIVING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            parameters[ElneVioParameter.COASTING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            parameters[ElneVioParameter.CRUISE_CONTROL.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            parameters[ElneVioParameter.IDLING.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            parameters[ElneVioParameter.SPEEDING.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            parameters[ElneVioParameter.ELECTRIC_SPEEDING.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            parameters[ElneVioParameter.HARSH_ACCELERATIONS.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            parameters[ElneVioParameter.HARSH_BRAKES.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            parameters[ElneVioParameter.NONE.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            parameters[ElneVioParameter.OVERALL.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$shared$library$elnevio$domain$ElneVioParameter = parameters;
        // Fuel consumption types get 1 for FUEL_PER_DISTANCE and 2 for DISTANCE_PER_FUEL; any
        // other constant stays 0.
        int[] fuelConsumptionTypes = new int[FuelConsumptionMeasurementType.values().length];
        try {
            fuelConsumptionTypes[FuelConsumptionMeasurementType.FUEL_PER_DISTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            fuelConsumptionTypes[FuelConsumptionMeasurementType.DISTANCE_PER_FUEL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$shared$library$profile$domain$FuelConsumptionMeasurementType = fuelConsumptionTypes;
    }
}
