/*
 * Builds two int arrays once, at class load, that turn enum ordinals into case numbers starting at
 * 1, so switch code can branch on a case number instead of an ordinal. Each array is sized to its
 * enum's value count at run time. Any slot left unassigned stays 0, and no case uses 0.
 */
package app.departure.nav;

import shared.library.departureSchedule.domain.DepartureDayEnum;
import shared.library.departureSchedule.domain.DepartureStateEnum;

// Ordinal lookup tables used by switches over the departure day and state enums.
public abstract class DepartureEnumSwitchMaps {
    /**
     * Indexed by DepartureDayEnum ordinal; YESTERDAY through OTHER map to 1 through 4.
     */
    public static final int[] $SwitchMap$shared$library$departureSchedule$domain$DepartureDayEnum;
    /**
     * Indexed by DepartureStateEnum ordinal; the nineteen listed states map to 1 through 19 in the
     * order they are assigned below.
     */
    public static final int[] $SwitchMap$shared$library$departureSchedule$domain$DepartureStateEnum;

    static {
        // Example: if TODAY had ordinal 1, dayMap[1] would hold 2 after these steps, and a switch
        // reading dayMap[TODAY.ordinal()] would take its case 2.
        int[] dayMap = new int[DepartureDayEnum.values().length];
        // Each assignment has its own try. A constant missing from the enum at run time raises
        // NoSuchFieldError, which skips only that entry and leaves its slot at 0.
        try {
            dayMap[DepartureDayEnum.YESTERDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dayMap[DepartureDayEnum.TODAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dayMap[DepartureDayEnum.TOMORROW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            dayMap[DepartureDayEnum.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all four entries are set.
        $SwitchMap$shared$library$departureSchedule$domain$DepartureDayEnum = dayMap;
        // Follows the same pattern as the day table, sized by the state enum's value count.
        int[] stateMap = new int[DepartureStateEnum.values().length];
        try {
            stateMap[DepartureStateEnum.PLANNED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[DepartureStateEnum.UNKNOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[DepartureStateEnum.SYNCING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[DepartureStateEnum.ACCEPTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[DepartureStateEnum.DISABLED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[DepartureStateEnum.CONFIRMED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[DepartureStateEnum.CONFIRMED_IN_PAST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[DepartureStateEnum.ERROR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[DepartureStateEnum.DONE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[DepartureStateEnum.DONE_DELAYED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[DepartureStateEnum.STOPPED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[DepartureStateEnum.INCOMPLETE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[DepartureStateEnum.ACCEPTED_NOT_CONFIRMED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[DepartureStateEnum.DEPARTURE_DELAYED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[DepartureStateEnum.CANCELED.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[DepartureStateEnum.PENDING_CANCEL.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[DepartureStateEnum.VALID_IN_PAST.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[DepartureStateEnum.DEPARTURE_IN_PAST.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[DepartureStateEnum.DONE_STOPPED.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$departureSchedule$domain$DepartureStateEnum = stateMap;
    }
}
