/*
 * Builds lookup tables once, when the class loads, for switches over
 * ScheduledDepartureFilterTypeEnum, DefectFilterTypeEnum and ElneVioParameter. Each table is
 * indexed by ordinal and holds the case number given to that constant, numbered from 1 in the
 * order listed here. A switch on one of these enums looks up its value's entry and branches on the
 * number found.
 */
package app.util3;

import shared.library.brideVex.domain.DefectFilterTypeEnum;
import shared.library.departureSchedule.domain.ScheduledDepartureFilterTypeEnum;
import shared.library.elnevio.domain.ElneVioParameter;

// Tables from enum ordinals to the case labels of switch statements.
public abstract class DepartureFilterSwitchMaps {
    public static final int[] $SwitchMap$shared$library$departureSchedule$domain$ScheduledDepartureFilterTypeEnum;
    public static final int[] $SwitchMap$shared$library$brideVex$domain$DefectFilterTypeEnum;
    public static final int[] $SwitchMap$shared$library$elnevio$domain$ElneVioParameter;

    static {
        // Sized from values(), so every ordinal has an entry; one not assigned below stays 0 and
        // falls to the switch's default branch.
        int[] departureFilters = new int[ScheduledDepartureFilterTypeEnum.values().length];
        try {
            // Catching NoSuchFieldError lets the table still be built when a constant named here
            // is missing from the enum at run time.
            departureFilters[ScheduledDepartureFilterTypeEnum.UPCOMING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            departureFilters[ScheduledDepartureFilterTypeEnum.PAST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$departureSchedule$domain$ScheduledDepartureFilterTypeEnum = departureFilters;
        // Numbering restarts at 1 for each enum.
        int[] defectFilters = new int[DefectFilterTypeEnum.values().length];
        try {
            defectFilters[DefectFilterTypeEnum.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            defectFilters[DefectFilterTypeEnum.CLOSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            defectFilters[DefectFilterTypeEnum.ACTIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$brideVex$domain$DefectFilterTypeEnum = defectFilters;
        // The eleven constants below map to 1 through 11; example: if SPEEDING had ordinal 2,
        // entry 2 would hold 6.
        int[] evaluationParameters = new int[ElneVioParameter.values().length];
        try {
            evaluationParameters[ElneVioParameter.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            evaluationParameters[ElneVioParameter.OVERALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            evaluationParameters[ElneVioParameter.ELECTRIC_SPEEDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            evaluationParameters[ElneVioParameter.HARSH_ACCELERATIONS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            evaluationParameters[ElneVioParameter.HARSH_BRAKES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            evaluationParameters[ElneVioParameter.SPEEDING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            evaluationParameters[ElneVioParameter.IDLING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            evaluationParameters[ElneVioParameter.COASTING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            evaluationParameters[ElneVioParameter.CRUISE_CONTROL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            evaluationParameters[ElneVioParameter.ANTICIPATION.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            evaluationParameters[ElneVioParameter.HILL_DRIVING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry is written; class initialization finishes before other
        // code can read the field.
        $SwitchMap$shared$library$elnevio$domain$ElneVioParameter = evaluationParameters;
    }
}
