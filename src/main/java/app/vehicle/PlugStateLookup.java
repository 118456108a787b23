/*
 * Maps a string to the PlugStateType whose getAsString value equals it, keeping the first match in
 * declaration order.
 */
package app.vehicle;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import shared.library.vehicledata.domain.PlugStateType;

public final class PlugStateLookup {
    public static PlugStateType fromString(String value) {
        Iterator<PlugStateType> it = PlugStateType.getEntries().iterator();
        PlugStateType type = null;
        while (it.hasNext()) {
            PlugStateType candidate = it.next();
            if (Intrinsics.areEqual(candidate.getAsString(), value)) {
                type = candidate;
                break;
            }
        }
        // Input that matches no entry yields UNDEFINED rather than null.
        if (type == null) {
            return PlugStateType.UNDEFINED;
        }
        return type;
    }
}
