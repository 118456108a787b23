/*
 * Builds, at class initialization, an int array indexed by EquipmentType ordinal that yields TRUCK
 * 1, BUS 2, TRAILER 3, UNDETERMINED 4, and 0 for any other constant.
 */
package shared.library.ordinalmaps;

import shared.library.veldaria.domain.EquipmentType;

// Ordinal lookup table used by switches over EquipmentType.
public abstract class EquipmentTypeOrdinalMapCopy {
    public static final int[] $SwitchMap$shared$library$veldaria$domain$EquipmentType;

    static {
        int[] mapping = new int[EquipmentType.values().length];
        try {
            // A NoSuchFieldError for one constant is caught here, so only that slot stays 0 and
            // initialization continues.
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
