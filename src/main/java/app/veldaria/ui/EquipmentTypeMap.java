/*
 * Builds a lookup from EquipmentType ordinals to switch case numbers: TRUCK maps to 1, BUS to 2,
 * TRAILER to 3 and UNDETERMINED to 4.
 */
package app.veldaria.ui;

import shared.library.veldaria.domain.EquipmentType;

public abstract class EquipmentTypeMap {
    public static final int[] $SwitchMap$shared$library$veldaria$domain$EquipmentType;

    static {
        // Constants not assigned below stay 0, which sends them to a switch's default branch.
        int[] mapping = new int[EquipmentType.values().length];
        try {
            mapping[EquipmentType.TRUCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EquipmentType.BUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EquipmentType.TRAILER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EquipmentType.UNDETERMINED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$veldaria$domain$EquipmentType = mapping;
    }
}
