/*
 * Builds two ordinal-to-case lookups used by switch statements: one for VehicleIdentifierType and
 * one for EquipmentType, each filled in a single static initializer when the class loads.
 */
package app.veldaria.ui;

import shared.library.veldaria.domain.EquipmentType;
import shared.library.veldaria.domain.VehicleIdentifierType;

public abstract class VehicleIdentifierTypeMap {
    public static final int[] $SwitchMap$shared$library$veldaria$domain$VehicleIdentifierType;
    public static final int[] $SwitchMap$shared$library$veldaria$domain$EquipmentType;

    static {
        // REGISTRATION maps to 1, ALIAS to 2, CHASSIS to 3 and VIN to 4; any other identifier type
        // stays 0 and falls to a switch's default.
        int[] identifierMapping = new int[VehicleIdentifierType.values().length];
        try {
            identifierMapping[VehicleIdentifierType.REGISTRATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            identifierMapping[VehicleIdentifierType.ALIAS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            identifierMapping[VehicleIdentifierType.CHASSIS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            identifierMapping[VehicleIdentifierType.VIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$veldaria$domain$VehicleIdentifierType = identifierMapping;
        // This table lists only TRUCK, BUS and TRAILER; UNDETERMINED and any other types stay 0,
        // unlike the separate EquipmentType table that also maps UNDETERMINED.
        int[] typeMapping = new int[EquipmentType.values().length];
        try {
            typeMapping[EquipmentType.TRUCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[EquipmentType.BUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[EquipmentType.TRAILER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$veldaria$domain$EquipmentType = typeMapping;
    }
}
