/*
 * Immutable screen model that holds the upcoming and past departure lists, plus a flag for whether
 * another departure may be added. The constructor takes ArrayLists but exposes them only as raw
 * Lists. It keeps the references it was given, so later changes the caller makes to those lists
 * show through.
 */
package app.departure;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public final class DepartureSchedulingUiModel {

    public final List upcomingScheduledDepartures;
    public final List pastScheduledDepartures;
    public final boolean canAddNewDeparture;

    public DepartureSchedulingUiModel(ArrayList upcomingScheduledDepartures,
                                      ArrayList pastScheduledDepartures,
                                      boolean canAddNewDeparture) {
        // There are no null checks here. hashCode dereferences upcomingScheduledDepartures
        // directly, so that list must be non-null.
        this.upcomingScheduledDepartures = upcomingScheduledDepartures;
        this.pastScheduledDepartures = pastScheduledDepartures;
        this.canAddNewDeparture = canAddNewDeparture;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepartureSchedulingUiModel)) {
            return false;
        }
        DepartureSchedulingUiModel that = (DepartureSchedulingUiModel) other;
        // Under the java.util.List contract, list equality compares elements in order. The same
        // departures in a different order make two models unequal.
        return Intrinsics.areEqual(upcomingScheduledDepartures, that.upcomingScheduledDepartures)
                && Intrinsics.areEqual(pastScheduledDepartures, that.pastScheduledDepartures)
                && canAddNewDeparture == that.canAddNewDeparture;
    }

    @Override
    public final int hashCode() {
        int result = upcomingScheduledDepartures.hashCode() * 31;
        result = GeneralUtils.combineListHash(pastScheduledDepartures, result, 31);
        // The flag ends the chain as 1 or 0, with no further multiply.
        return result + (canAddNewDeparture ? 1 : 0);
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendObjectAndChar(new StringBuilder("DepartureSchedulingUiModel(upcomingScheduledDepartures=")
                .append(upcomingScheduledDepartures).append(", pastScheduledDepartures=")
                .append(pastScheduledDepartures).append(", canAddNewDeparture="), canAddNewDeparture, ')');
    }
}
