/*
 * Each table is sized to its enum's constant count and indexed by ordinal. It gives a 1-based case
 * number for each listed constant and 0 for any constant not listed or missing at run time.
 * Consumption units MILES_MPG, KM_KM_PER_LITRE and KM_LITERS_PER_100_KM map to 1 to 3. Gas types
 * KG and NM3 map to 1 and 2. Vehicle identifier types REGISTRATION, ALIAS, CHASSIS, VIN and NONE
 * map to 1 to 5.
 */
package app.profile.ui;

import shared.library.veldaria.domain.VehicleIdentifierType;
import shared.library.profile.domain.GasMeasurementType;
import shared.library.profile.domain.ProfileConsumptionUnit;

// Ordinal lookup tables used by switches over these enums
public abstract class EnumSwitchMapping {
    public static final int[] $SwitchMap$shared$library$profile$domain$ProfileConsumptionUnit;
    public static final int[] $SwitchMap$shared$library$profile$domain$GasMeasurementType;
    public static final int[] $SwitchMap$shared$library$veldaria$domain$VehicleIdentifierType;

    static {
        // Slots that are never assigned stay 0, since new int arrays start zeroed.
        int[] consumptionUnits = new int[ProfileConsumptionUnit.values().length];
        // Each store sits in its own guard, so a constant that no longer exists skips only its own
        // entry. For example, without KG, NM3 still gets 2.
        try {
            consumptionUnits[ProfileConsumptionUnit.MILES_MPG.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            consumptionUnits[ProfileConsumptionUnit.KM_KM_PER_LITRE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            consumptionUnits[ProfileConsumptionUnit.KM_LITERS_PER_100_KM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$shared$library$profile$domain$ProfileConsumptionUnit = consumptionUnits;
        int[] gasMeasurementTypes = new int[GasMeasurementType.values().length];
        try {
            gasMeasurementTypes[GasMeasurementType.KG.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            gasMeasurementTypes[GasMeasurementType.NM3.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$shared$library$profile$domain$GasMeasurementType = gasMeasurementTypes;
        // Case numbers follow the order listed here, not ordinal order, so reordering
        // VehicleIdentifierType's constants leaves them unchanged.
        int[] identifierTypes = new int[VehicleIdentifierType.values().length];
        try {
            identifierTypes[VehicleIdentifierType.REGISTRATION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            identifierTypes[VehicleIdentifierType.ALIAS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            identifierTypes[VehicleIdentifierType.CHASSIS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            identifierTypes[VehicleIdentifierType.VIN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            identifierTypes[VehicleIdentifierType.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$shared$library$veldaria$domain$VehicleIdentifierType = identifierTypes;
    }
}
