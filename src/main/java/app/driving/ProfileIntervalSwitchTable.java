/*
 * Creates, in its static initializer, an int table indexed by DrivingProfileIntervalType ordinal.
 * Daily holds 1, Weekly 2 and Monthly 3, and any remaining slot holds 0.
 */
package app.driving;

import shared.library.elnevio.domain.DrivingProfileIntervalType;

// Maps DrivingProfileIntervalType ordinals to switch case indices.
public abstract class ProfileIntervalSwitchTable {
    public static final int[] $SwitchMap$shared$library$elnevio$domain$DrivingProfileIntervalType;

    static {
        int[] table = new int[DrivingProfileIntervalType.values().length];
        // Catching NoSuchFieldError per constant means an enum missing one of these names at
        // runtime leaves that slot 0 while class setup still completes.
        try {
            table[DrivingProfileIntervalType.Daily.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[DrivingProfileIntervalType.Weekly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[DrivingProfileIntervalType.Monthly.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$elnevio$domain$DrivingProfileIntervalType = table;
    }
}
