/*
 * Builds six lookup tables once, at class initialization. They turn an enum constant's ordinal
 * into a fixed case number for departure states, equipment types, propulsion types, battery
 * charging failure reasons, extended charging states and measurement systems. Each table numbers
 * its constants from 1 in the order listed, and readers index it with constant.ordinal(). The
 * numbers come from that listing, not from declaration order, so reordering an enum leaves them
 * unchanged. A constant that is not listed, or is missing from the loaded enum, reads 0.
 */
package app.vehicleinfo2;

import shared.library.departureSchedule.domain.DepartureStateEnum;
import shared.library.veldaria.domain.EquipmentType;
import shared.library.profile.domain.MeasurementSystemType;
import shared.library.vehicledata.domain.BatteryChargingFailureReasonType;
import shared.library.vehicledata.domain.ChargingStateExtendedType;
import shared.library.vehicledata.domain.PropulsionType;

public abstract class EnumSwitchMaps {
    /**
     * Case numbers 1 to 19 for DepartureStateEnum, from PLANNED first to DONE_STOPPED last.
     */
    public static final int[] $SwitchMap$shared$library$departureSchedule$domain$DepartureStateEnum;
    /**
     * 1 BUS, 2 TRUCK, 3 TRAILER, 4 UNDETERMINED, the same numbering EquipmentTypeMap builds, so
     * either table yields the same case for a given constant.
     */
    public static final int[] $SwitchMap$shared$library$veldaria$domain$EquipmentType;
    /**
     * 1 NONE, 2 ELECTRIC, 3 COMBUSTION, 4 HYBRID.
     */
    public static final int[] $SwitchMap$shared$library$vehicledata$domain$PropulsionType;
    /**
     * Case numbers 1 to 8, from CHARGING_FAILED first to UNDEFINED last.
     */
    public static final int[] $SwitchMap$shared$library$vehicledata$domain$BatteryChargingFailureReasonType;
    /**
     * Case numbers 1 to 7, from NOT_CHARGING first to UNDEFINED last.
     */
    public static final int[] $SwitchMap$shared$library$vehicledata$domain$ChargingStateExtendedType;
    /**
     * 1 METRIC, 2 IMPERIAL; any other constant reads 0.
     */
    public static final int[] $SwitchMap$shared$library$profile$domain$MeasurementSystemType;

    static {
        // Each array is sized from values(), so an ordinal of any constant in the loaded enum is
        // in range even if that constant is not listed.
        int[] map = new int[DepartureStateEnum.values().length];
        try {
            // Every store is wrapped on its own, so a NoSuchFieldError for one missing constant
            // drops only that entry and the class still initializes. For example, without SYNCING,
            // PLANNED still gets 1, ACCEPTED 2 and DEPARTURE_DELAYED 4.
            map[DepartureStateEnum.PLANNED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DepartureStateEnum.ACCEPTED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DepartureStateEnum.SYNCING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DepartureStateEnum.DEPARTURE_DELAYED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DepartureStateEnum.CONFIRMED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DepartureStateEnum.PENDING_CANCEL.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DepartureStateEnum.VALID_IN_PAST.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DepartureStateEnum.DISABLED.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DepartureStateEnum.ERROR.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DepartureStateEnum.STOPPED.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DepartureStateEnum.UNKNOWN.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DepartureStateEnum.INCOMPLETE.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DepartureStateEnum.CANCELED.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DepartureStateEnum.DONE.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DepartureStateEnum.DONE_DELAYED.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DepartureStateEnum.CONFIRMED_IN_PAST.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DepartureStateEnum.ACCEPTED_NOT_CONFIRMED.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DepartureStateEnum.DEPARTURE_IN_PAST.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DepartureStateEnum.DONE_STOPPED.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {
        }
        // Assigned only after all 19 entries are stored. From then on this one array is shared by
        // every reader, and any write into it changes the case numbers for all of them.
        $SwitchMap$shared$library$departureSchedule$domain$DepartureStateEnum = map;
        // A new array is used for each enum, so the tables never share storage even where their
        // numbers overlap.
        int[] map2 = new int[EquipmentType.values().length];
        try {
            map2[EquipmentType.BUS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map2[EquipmentType.TRUCK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map2[EquipmentType.TRAILER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map2[EquipmentType.UNDETERMINED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$shared$library$veldaria$domain$EquipmentType = map2;
        // For instance, looking up PropulsionType.ELECTRIC reads the slot at ELECTRIC.ordinal(),
        // which holds 2 whatever that ordinal is.
        int[] map3 = new int[PropulsionType.values().length];
        try {
            map3[PropulsionType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map3[PropulsionType.ELECTRIC.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map3[PropulsionType.COMBUSTION.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map3[PropulsionType.HYBRID.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$shared$library$vehicledata$domain$PropulsionType = map3;
        // CHARGING_NOT_FAILED gets its own number, 7, which stays distinct from the 0 left for
        // constants that are not listed.
        int[] map4 = new int[BatteryChargingFailureReasonType.values().length];
        try {
            map4[BatteryChargingFailureReasonType.CHARGING_FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map4[BatteryChargingFailureReasonType.CHARGING_NOT_POSSIBLE_OTHER_INLET_IN_USE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map4[BatteryChargingFailureReasonType.CHARGING_NOT_POSSIBLE_TRY_OTHER_INLET.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map4[BatteryChargingFailureReasonType.CHARGING_IMPOSSIBLE_GO_TO_WORKSHOP.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map4[BatteryChargingFailureReasonType.PAYMENT_AUTHORIZATION_FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map4[BatteryChargingFailureReasonType.PLUG_AND_CHARGE_PAYMENT_FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map4[BatteryChargingFailureReasonType.CHARGING_NOT_FAILED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map4[BatteryChargingFailureReasonType.UNDEFINED.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$shared$library$vehicledata$domain$BatteryChargingFailureReasonType = map4;
        // NONE gets 6 and UNDEFINED gets 7. Both are nonzero, so they can be told apart from an
        // unlisted constant, which reads 0.
        int[] map5 = new int[ChargingStateExtendedType.values().length];
        try {
            map5[ChargingStateExtendedType.NOT_CHARGING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map5[ChargingStateExtendedType.CHARGING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map5[ChargingStateExtendedType.CHARGING_COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map5[ChargingStateExtendedType.CHARGING_FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map5[ChargingStateExtendedType.CHARGING_STOPPED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map5[ChargingStateExtendedType.NONE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map5[ChargingStateExtendedType.UNDEFINED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$shared$library$vehicledata$domain$ChargingStateExtendedType = map5;
        // Only two systems are listed, so a third constant in the loaded enum would get a slot
        // holding 0.
        int[] map6 = new int[MeasurementSystemType.values().length];
        try {
            map6[MeasurementSystemType.METRIC.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map6[MeasurementSystemType.IMPERIAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$shared$library$profile$domain$MeasurementSystemType = map6;
    }
}
