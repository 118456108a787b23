/*
 * Builds, at class initialization, a table from each EquipmentType ordinal to a fixed number: 1
 * BUS, 2 TRUCK, 3 TRAILER, 4 UNDETERMINED, matching the EquipmentType table in EnumSwitchMaps.
 * Constants that are not listed, or are missing from the loaded enum and so skipped by the
 * NoSuchFieldError catches, read 0.
 */
package app.vehicleinfo2;

import shared.library.veldaria.domain.EquipmentType;

public abstract class EquipmentTypeMap {
    public static final int[] $SwitchMap$shared$library$veldaria$domain$EquipmentType;

    static {
        int[] map = new int[EquipmentType.values().length];
        try {
            map[EquipmentType.BUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            /* ignore */
        }
        try {
            map[EquipmentType.TRUCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            /* ignore */
        }
        try {
            map[EquipmentType.TRAILER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            /* ignore */
        }
        try {
            map[EquipmentType.UNDETERMINED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
            /* ignore */
        }

        $SwitchMap$shared$library$veldaria$domain$EquipmentType = map;
    }
}
