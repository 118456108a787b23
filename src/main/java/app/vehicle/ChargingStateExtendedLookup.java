/*
 * Maps a string to the ChargingStateExtendedType whose getAsString value equals it, scanning
 * entries in declaration order and keeping the first match.
 */
package app.vehicle;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import shared.library.vehicledata.domain.ChargingStateExtendedType;

public final class ChargingStateExtendedLookup {
    public static ChargingStateExtendedType fromString(String value) {
        Iterator<ChargingStateExtendedType> it = ChargingStateExtendedType.getEntries().iterator();
        ChargingStateExtendedType type = null;
        while (it.hasNext()) {
            ChargingStateExtendedType candidate = it.next();
            if (Intrinsics.areEqual(candidate.getAsString(), value)) {
                type = candidate;
                break;
            }
        }
        // An input that matches no entry falls back to UNDEFINED, so this method returns UNDEFINED
        // rather than null.
        if (type == null) {
            return ChargingStateExtendedType.UNDEFINED;
        }
        return type;
    }
}
