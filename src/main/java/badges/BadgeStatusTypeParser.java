/*
 * Maps a raw status string to a BadgeStatusType by comparing it, ignoring case, with each
 * constant's string value.
 */
package badges;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import shared.library.garnetor.domain.badges.BadgeStatusType;

public final class BadgeStatusTypeParser {
    // Case-insensitive lookup by string value; falls back to UNKNOWN.
    public static final BadgeStatusType parseBadgeStatusType(String value) {
        BadgeStatusType badgeStatusType;
        BadgeStatusType[] types = BadgeStatusType.values();
        int length = types.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                badgeStatusType = null;
                break;
            }
            badgeStatusType = types[i];
            // Both sides are lowercased with Locale.ROOT so that matching does not change with the
            // device locale.
            String typeLowerCase = badgeStatusType.getStringValue().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(typeLowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // A null input stays null and never equals a constant's lowercased string, so it ends
            // as UNKNOWN.
            String valueLowerCase = value != null ? value.toLowerCase(Locale.ROOT) : null;
            if (Intrinsics.areEqual(typeLowerCase, valueLowerCase)) {
                // The first constant in declaration order whose value matches wins.
                break;
            }
            i++;
        }
        if (badgeStatusType == null) {
            badgeStatusType = BadgeStatusType.UNKNOWN;
        }
        return badgeStatusType;
    }
}
