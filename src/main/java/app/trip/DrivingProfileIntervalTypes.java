/*
 * Exposes the constants of DrivingProfileIntervalType as a Kotlin EnumEntries list, built once
 * when the class loads.
 */
package app.trip;

import shared.library.elnevio.domain.DrivingProfileIntervalType;

public abstract class DrivingProfileIntervalTypes {
    public static final kotlin.enums.EnumEntries intervalTypeEntries = kotlin.enums.EnumEntriesKt.enumEntries(DrivingProfileIntervalType.values());
}
