/*
 * Fills an array at class load that maps filter enum ordinals to case numbers, UPCOMING to 1 and
 * PAST to 2. DepartureSchedulingClickListener reads it to pick the analytics filter type, and any
 * slot not set stays 0.
 */
package app.departure.nav;

import shared.library.departureSchedule.domain.ScheduledDepartureFilterTypeEnum;

// Ordinal lookup table used by switches over ScheduledDepartureFilterTypeEnum.
public abstract class FilterTypeSwitchMap {
    public static final int[] $SwitchMap$shared$library$departureSchedule$domain$ScheduledDepartureFilterTypeEnum;

    static {
        int[] filterMap = new int[ScheduledDepartureFilterTypeEnum.values().length];
        try {
            filterMap[ScheduledDepartureFilterTypeEnum.UPCOMING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            filterMap[ScheduledDepartureFilterTypeEnum.PAST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$departureSchedule$domain$ScheduledDepartureFilterTypeEnum = filterMap;
    }
}
