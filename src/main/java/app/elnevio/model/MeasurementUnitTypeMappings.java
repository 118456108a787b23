/*
 * Builds, once at class load, a table from MeasurementUnitType ordinals to case numbers 1 through
 * 6 for switch statements over that enum.
 */
package app.elnevio.model;

import shared.library.elnevio.domain.MeasurementUnitType;

public abstract class MeasurementUnitTypeMappings {
    // Maps each MeasurementUnitType ordinal to its case number in switch statements.
    public static final int[] $SwitchMap$shared$library$elnevio$domain$MeasurementUnitType;

    static {
        // Sized from the enum's run-time constant count; ordinals never assigned keep 0, which
        // matches no case number.
        int[] mapping = new int[MeasurementUnitType.values().length];
        try {
            // Each lookup is guarded separately, so a constant absent from the enum at run time
            // fails only its own entry and the rest of the table still fills.
            mapping[MeasurementUnitType.KM_PER_HOUR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MeasurementUnitType.MILES_PER_HOUR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MeasurementUnitType.KILOMETER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MeasurementUnitType.MILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MeasurementUnitType.TONNE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MeasurementUnitType.GALLON.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$elnevio$domain$MeasurementUnitType = mapping;
    }
}
