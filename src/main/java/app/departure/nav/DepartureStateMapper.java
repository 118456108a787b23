/*
 * Builds a lookup table that switch statements on DepartureStateEnum use in place of the enum
 * constants themselves. The array is indexed by ordinal and holds a branch number from 1 to 19. It
 * is filled once when the class loads and is read through the public static field.
 */
package app.departure.nav;

import shared.library.departureSchedule.domain.DepartureStateEnum;

/**
 * Maps each DepartureStateEnum constant's ordinal to its branch index in switch statements.
 */
public abstract class DepartureStateMapper {
    /**
     * Slots for constants not assigned below stay 0, which matches no numbered branch and so
     * reaches a switch's default case.
     */
    public static final int[] $SwitchMap$shared$library$departureSchedule$domain$DepartureStateEnum;

    static {
        // Sized from values() at run time, so the array covers every constant the loaded enum has,
        // even constants not listed here.
        int[] is = new int[DepartureStateEnum.values().length];
        // Each assignment sits in its own try block, so a constant that no longer exists at run
        // time throws NoSuchFieldError and leaves only its own slot at 0. For example, PLANNED's
        // slot gets branch 1.
        try {
            is[DepartureStateEnum.PLANNED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DepartureStateEnum.SYNCING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DepartureStateEnum.ACCEPTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DepartureStateEnum.DISABLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[DepartureStateEnum.CONFIRMED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[DepartureStateEnum.CONFIRMED_IN_PAST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[DepartureStateEnum.ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[DepartureStateEnum.DONE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[DepartureStateEnum.DONE_DELAYED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[DepartureStateEnum.STOPPED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[DepartureStateEnum.INCOMPLETE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[DepartureStateEnum.ACCEPTED_NOT_CONFIRMED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[DepartureStateEnum.DEPARTURE_DELAYED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[DepartureStateEnum.PENDING_CANCEL.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[DepartureStateEnum.VALID_IN_PAST.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[DepartureStateEnum.DEPARTURE_IN_PAST.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[DepartureStateEnum.DONE_STOPPED.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[DepartureStateEnum.CANCELED.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[DepartureStateEnum.UNKNOWN.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$departureSchedule$domain$DepartureStateEnum = is;
    }
}
