/*
 * Builds two static lookup tables that turn enum constants into fixed case numbers for switch
 * statements. Each array is sized to its enum's constant count and indexed by ordinal: TODAY,
 * YESTERDAY and OLDER map to 1, 2 and 3, and Monthly, Weekly and Daily map to 1, 2 and 3.
 */
package app.trip;

import shared.library.LastUpdatedDayEnum;
import shared.library.elnevio.domain.DrivingProfileIntervalType;

public abstract class DayAndIntervalSwitchMaps {
    public static final int[] $SwitchMap$shared$library$LastUpdatedDayEnum;
    public static final int[] $SwitchMap$shared$library$elnevio$domain$DrivingProfileIntervalType;

    static {
        int[] days = new int[LastUpdatedDayEnum.values().length];
        // A constant absent from the enum at run time throws NoSuchFieldError; catching it leaves
        // that slot 0, which matches no case.
        try {
            days[LastUpdatedDayEnum.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            days[LastUpdatedDayEnum.YESTERDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            days[LastUpdatedDayEnum.OLDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$LastUpdatedDayEnum = days;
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
