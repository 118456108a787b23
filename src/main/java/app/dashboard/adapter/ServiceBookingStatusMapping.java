/*
 * Maps each service booking status ordinal to a case number for switches over that enum: PENDING
 * 1, PROPOSAL 2, ACCEPTED 3, PRELIMINARY 4, NONE 5.
 */
package app.dashboard.adapter;

import shared.library.serviceevents.domain.servicebooking.ServiceBookingStatusEnum;

// Maps enum ordinals to switch case labels
public abstract class ServiceBookingStatusMapping {
    public static final int[] $SwitchMap$shared$library$serviceevents$domain$servicebooking$ServiceBookingStatusEnum;

    static {
        // Any constant that is not listed, or is absent at run time and caught as
        // NoSuchFieldError, keeps 0 and so matches no case.
        int[] mapping = new int[ServiceBookingStatusEnum.values().length];
        try {
            mapping[ServiceBookingStatusEnum.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceBookingStatusEnum.PROPOSAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceBookingStatusEnum.ACCEPTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceBookingStatusEnum.PRELIMINARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceBookingStatusEnum.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$serviceevents$domain$servicebooking$ServiceBookingStatusEnum = mapping;
    }
}
