/*
 * Builds three tables once, when the class loads, for switches over LastUpdatedDayEnum,
 * DepartureDayEnum and TruckChargingGradeType. Each table is indexed by a constant's ordinal and
 * holds that constant's case number, counting from 1. A switch reads the entry for the value's
 * ordinal and branches on that number. Because of this, the switch code does not depend on the
 * order in which the enum declares its constants.
 */
package app.util3;

import shared.library.LastUpdatedDayEnum;
import shared.library.chargepoints.domain.TruckChargingGradeType;
import shared.library.departureSchedule.domain.DepartureDayEnum;

// Tables from enum ordinals to the case labels of switch statements.
public abstract class DepartureEnumSwitchMaps {
    public static final int[] $SwitchMap$shared$library$LastUpdatedDayEnum;
    public static final int[] $SwitchMap$shared$library$departureSchedule$domain$DepartureDayEnum;
    public static final int[] $SwitchMap$shared$library$chargepoints$domain$TruckChargingGradeType;

    static {
        // Each table is as long as its enum; entries not set stay 0, which matches no case.
        int[] lastUpdatedDays = new int[LastUpdatedDayEnum.values().length];
        try {
            // The catch keeps a constant that is absent at run time from stopping class loading;
            // its entry then stays 0.
            lastUpdatedDays[LastUpdatedDayEnum.YESTERDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lastUpdatedDays[LastUpdatedDayEnum.TODAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            lastUpdatedDays[LastUpdatedDayEnum.OLDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$LastUpdatedDayEnum = lastUpdatedDays;
        // Case numbers restart at 1 for each table.
        int[] departureDays = new int[DepartureDayEnum.values().length];
        try {
            // Example: TODAY gets 2 whatever its ordinal is, so a switch on DepartureDayEnum.TODAY
            // takes the case numbered 2.
            departureDays[DepartureDayEnum.YESTERDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            departureDays[DepartureDayEnum.TODAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            departureDays[DepartureDayEnum.TOMORROW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            departureDays[DepartureDayEnum.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$departureSchedule$domain$DepartureDayEnum = departureDays;
        int[] chargingGrades = new int[TruckChargingGradeType.values().length];
        try {
            chargingGrades[TruckChargingGradeType.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            chargingGrades[TruckChargingGradeType.LimitedTruckCharging.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            chargingGrades[TruckChargingGradeType.TruckCharging.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Each field is assigned only once its table is complete.
        $SwitchMap$shared$library$chargepoints$domain$TruckChargingGradeType = chargingGrades;
    }
}
