/*
 * Builds two lookup tables that turn enum ordinals into small case numbers, one table per enum
 * type. A switch can then index a table by ordinal() and branch on 1, 2, or the default 0. Each
 * table is sized to the enum's values() count, so every ordinal has a slot.
 */
package app.profile.dto;

import shared.library.profile.domain.FuelConsumptionMeasurementType;
import shared.library.profile.domain.MeasurementSystemType;

public abstract class ProfileEnumSwitchMaps {
    public static final int[] $SwitchMap$shared$library$profile$domain$FuelConsumptionMeasurementType;
    public static final int[] $SwitchMap$shared$library$profile$domain$MeasurementSystemType;

    static {
        int[] iArr = new int[FuelConsumptionMeasurementType.values().length];
        // Each entry is set inside its own try. If a constant is absent at run time
        // (NoSuchFieldError), only its slot stays at 0 and class initialization does not fail.
        try {
            iArr[FuelConsumptionMeasurementType.FUEL_PER_DISTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FuelConsumptionMeasurementType.DISTANCE_PER_FUEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$profile$domain$FuelConsumptionMeasurementType = iArr;
        int[] iArr2 = new int[MeasurementSystemType.values().length];
        try {
            iArr2[MeasurementSystemType.METRIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[MeasurementSystemType.IMPERIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$profile$domain$MeasurementSystemType = iArr2;
    }
}
