/*
 * Builds a lookup from DrivingProfileIntervalType ordinals to switch case numbers: Weekly maps to
 * 1, Monthly to 2 and Daily to 3.
 */
package app.elnevio.graph;

import shared.library.elnevio.domain.DrivingProfileIntervalType;

public abstract class DrivingProfileIntervalTypeMap {
    public static final int[] $SwitchMap$shared$library$elnevio$domain$DrivingProfileIntervalType;

    static {
        // The array is sized to the enum's runtime constant count; constants not listed stay 0,
        // and a 0 goes to a switch's default branch.
        int[] mapping = new int[DrivingProfileIntervalType.values().length];
        try {
            mapping[DrivingProfileIntervalType.Weekly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DrivingProfileIntervalType.Monthly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DrivingProfileIntervalType.Daily.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$elnevio$domain$DrivingProfileIntervalType = mapping;
    }
}
