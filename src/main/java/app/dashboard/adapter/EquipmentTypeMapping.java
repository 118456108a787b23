/*
 * Maps each equipment type's ordinal to a case number for switches over that enum: TRUCK 1, BUS 2,
 * TRAILER 3, UNDETERMINED 4.
 */
package app.dashboard.adapter;

import shared.library.veldaria.domain.EquipmentType;

// Maps enum ordinals to switch case labels
public abstract class EquipmentTypeMapping {
    public static final int[] $SwitchMap$shared$library$veldaria$domain$EquipmentType;

    static {
        // Unlisted or missing constants leave their slot at 0, which matches no case.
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
