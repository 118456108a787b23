/*
 * Turns a free-text port status into a ChargePointPortStatusEnum. It lowercases the input and
 * compares it with each constant's lowercased name in declaration order, falling back to
 * NOT_AVAILABLE. The method keeps no state.
 */
package app.chargepoints;

import java.util.Locale;

import shared.library.chargepoints.domain.ChargePointPortStatusEnum;

import kotlin.jvm.internal.Intrinsics;

public final class PortStatusParser {

    // Case-insensitive match on the enum name; null or unknown values map to NOT_AVAILABLE.
    public static ChargePointPortStatusEnum parse(String s) {
        ChargePointPortStatusEnum match = null;
        ChargePointPortStatusEnum[] statuses = ChargePointPortStatusEnum.values();
        int i = 0;

        for (int length = statuses.length; i < length; ++i) {
            ChargePointPortStatusEnum status = statuses[i];
            String statusName = status.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(statusName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String input = s;
            if (s != null) {
                input = input.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(input, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            } else {
                input = null;
            }

            // A null input never equals a non-null name, so it skips every constant. Example:
            // "Not_Available" lowercases to not_available and matches NOT_AVAILABLE.
            if (Intrinsics.areEqual(statusName, input)) {
                match = status;
                break;
            }
        }

        ChargePointPortStatusEnum result = match;
        if (match == null) {
            result = ChargePointPortStatusEnum.NOT_AVAILABLE;
        }

        return result;
    }
}
