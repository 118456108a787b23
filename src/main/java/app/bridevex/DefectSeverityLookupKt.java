/*
 * Maps a string to a DefectSeverity by scanning the constants in declaration order and returning
 * the first whose getStringValue equals the input. When no constant matches, it falls back to
 * NONE.
 */
package app.bridevex;

import kotlin.jvm.internal.Intrinsics;
import shared.library.brideVex.domain.DefectSeverity;

public final class DefectSeverityLookupKt {
    public static DefectSeverity fromStringValue(String stringValue) {

        DefectSeverity[] severities = DefectSeverity.values();
        DefectSeverity result = null;
        int i = 0;
        int length = severities.length;
        while (i < length) {
            DefectSeverity item = severities[i];
            // Exact, case-sensitive match through null-safe areEqual.
            if (Intrinsics.areEqual(item.getStringValue(), stringValue)) {
                result = item;
                break;
            }
            i++;
        }

        return result != null ? result : DefectSeverity.NONE;
    }
}
