/*
 * Maps a state string to its DepartureStateEnum constant by scanning the enum's entries in
 * declaration order and comparing each constant's string value. Matching is exact and
 * case-sensitive, the first matching constant wins, and the method never returns null.
 */
package app.departure;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import shared.library.departureSchedule.domain.DepartureStateEnum;

public final class DepartureStateParser {

    // Falls back to UNKNOWN when no entry carries the given string value.
    public static DepartureStateEnum fromStringValue(String string) {
        // A null argument is rejected here rather than treated as unknown.
        Intrinsics.checkNotNullParameter(string, "string");
        Iterator iterator = DepartureStateEnum.getEntries().iterator();
        DepartureStateEnum match = null;
        while (iterator.hasNext()) {
            DepartureStateEnum candidate = (DepartureStateEnum) iterator.next();
            if (Intrinsics.areEqual(candidate.getStringValue(), string)) {
                match = candidate;
                break;
            }
        }
        return match == null ? DepartureStateEnum.UNKNOWN : match;
    }
}
