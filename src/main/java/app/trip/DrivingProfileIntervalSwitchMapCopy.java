/*
 * Holds the same ordinal-to-case table as DrivingProfileIntervalSwitchMap, with Monthly 1, Weekly
 * 2 and Daily 3; a constant missing at run time leaves its slot 0, which matches no case.
 */
package app.trip;

import shared.library.elnevio.domain.DrivingProfileIntervalType;

public abstract class DrivingProfileIntervalSwitchMapCopy {
    public static final int[] $SwitchMap$shared$library$elnevio$domain$DrivingProfileIntervalType;

    static {
        int[] intervals = new int[DrivingProfileIntervalType.values().length];
        try {
            intervals[DrivingProfileIntervalType.Monthly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            intervals[DrivingProfileIntervalType.Weekly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            intervals[DrivingProfileIntervalType.Daily.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$elnevio$domain$DrivingProfileIntervalType = intervals;
    }
}
