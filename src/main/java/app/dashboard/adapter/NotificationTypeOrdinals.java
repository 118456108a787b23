/*
 * Builds two static lookup tables that turn enum constants into small case numbers: one for
 * LocalNotificationType with values 1 to 3, and one for ServiceBookingStatusEnum with values 1 to
 * 5. Each table has one slot per constant of its enum, indexed by ordinal. Constants not listed
 * keep the default 0.
 */
package app.dashboard.adapter;

import shared.library.localnotifications.domain.LocalNotificationType;
import shared.library.serviceevents.domain.servicebooking.ServiceBookingStatusEnum;

public abstract class NotificationTypeOrdinals {
    public static final int[] $SwitchMap$shared$library$localnotifications$domain$LocalNotificationType;
    public static final int[] $SwitchMap$shared$library$serviceevents$domain$servicebooking$ServiceBookingStatusEnum;

    static {
        // Sizing the array by values().length keeps every ordinal in range. If BOOKING_PROPOSAL
        // had ordinal 4, slot 4 would end up holding 2.
        int[] iArr = new int[LocalNotificationType.values().length];
        // Each store sits in its own try, so a constant missing from the enum at run time leaves
        // only its own slot at 0 instead of failing class initialization.
        try {
            iArr[LocalNotificationType.SERVICE_NEED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LocalNotificationType.BOOKING_PROPOSAL.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[LocalNotificationType.BOOKING_PROPOSAL_REMINDER.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$shared$library$localnotifications$domain$LocalNotificationType = iArr;
        int[] iArr2 = new int[ServiceBookingStatusEnum.values().length];
        try {
            iArr2[ServiceBookingStatusEnum.PROPOSAL.ordinal()] = 1;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr2[ServiceBookingStatusEnum.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr2[ServiceBookingStatusEnum.ACCEPTED.ordinal()] = 3;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr2[ServiceBookingStatusEnum.PRELIMINARY.ordinal()] = 4;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr2[ServiceBookingStatusEnum.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e8) {
        }
        $SwitchMap$shared$library$serviceevents$domain$servicebooking$ServiceBookingStatusEnum = iArr2;
    }
}
