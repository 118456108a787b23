/*
 * Builds, at class initialization, an int array that maps each EquipmentType ordinal to a case
 * number: TRUCK 1, BUS 2, TRAILER 3, UNDETERMINED 4, and any other constant 0.
 */
package shared.library.ordinalmaps;

import shared.library.veldaria.domain.EquipmentType;

// Ordinal lookup table used by switches over EquipmentType.
public abstract class EquipmentTypeOrdinalMap {
    public static final int[] $SwitchMap$shared$library$veldaria$domain$EquipmentType;

    static {
        int[] mapping = new int[EquipmentType.values().length];
        try {
            // Each entry has its own try, so a constant missing at run time only leaves its slot
            // at 0.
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
