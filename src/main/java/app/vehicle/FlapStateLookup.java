/*
 * Maps a string to the FlapStateType whose getAsString value equals it, keeping the first match in
 * declaration order.
 */
package app.vehicle;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import shared.library.vehicledata.domain.FlapStateType;

public final class FlapStateLookup {
    public static FlapStateType fromString(String value) {
        Iterator<FlapStateType> it = FlapStateType.getEntries().iterator();
        FlapStateType type = null;
        while (it.hasNext()) {
            FlapStateType candidate = it.next();
            if (Intrinsics.areEqual(candidate.getAsString(), value)) {
                type = candidate;
                break;
            }
        }
        // Input that matches no entry yields UNDEFINED rather than null.
        if (type == null) {
            return FlapStateType.UNDEFINED;
        }
        return type;
    }
}
