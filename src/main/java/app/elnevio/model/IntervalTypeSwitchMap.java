/*
 * Builds a table indexed by DrivingProfileIntervalType ordinal that gives Daily 1, Weekly 2 and
 * Monthly 3, and leaves any other constant at 0.
 */
package app.elnevio.model;

import shared.library.elnevio.domain.DrivingProfileIntervalType;

public abstract class IntervalTypeSwitchMap {
    public static final int[] $SwitchMap$shared$library$elnevio$domain$DrivingProfileIntervalType;

    static {
        int[] intervalTypes = new int[DrivingProfileIntervalType.values().length];
        // Each store is guarded, so a constant absent at run time (NoSuchFieldError) only leaves
        // its own slot at 0.
        try {
            intervalTypes[DrivingProfileIntervalType.Daily.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            intervalTypes[DrivingProfileIntervalType.Weekly.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            intervalTypes[DrivingProfileIntervalType.Monthly.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$shared$library$elnevio$domain$DrivingProfileIntervalType = intervalTypes;
    }
}
