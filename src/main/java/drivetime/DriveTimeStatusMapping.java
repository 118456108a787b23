/*
 * Builds a table once, at class load, that maps each DriveTimeStatus ordinal to a case number from
 * 1 to 5 for switch statements over that enum.
 */
package drivetime;

import shared.library.drivetime.domain.DriveTimeStatus;

public abstract class DriveTimeStatusMapping {
    // Case indices for switching over DriveTimeStatus values.
    public static final int[] $SwitchMap$shared$library$drivetime$domain$DriveTimeStatus;

    static {
        // Sized by the number of constants the enum has at run time. Slots not set below stay 0,
        // which matches no case.
        int[] mapping = new int[DriveTimeStatus.values().length];
        // Each assignment is guarded so that a constant missing from the enum at run time raises
        // NoSuchFieldError. That error is caught, and the rest of the table is still filled.
        try {
            mapping[DriveTimeStatus.None.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DriveTimeStatus.UserNotAssociatedWithADriverCard.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DriveTimeStatus.NoDrivingTimeInfoAvailable.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DriveTimeStatus.Success.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DriveTimeStatus.NotTachoEnabledMarket.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$shared$library$drivetime$domain$DriveTimeStatus = mapping;
    }
}
