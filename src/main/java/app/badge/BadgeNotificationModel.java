/*
 * Immutable value pairing a badge notification id with an equipment reference. Both strings are
 * rejected when null at construction, and equality, hashing and the text form all use exactly
 * these two strings.
 */
package app.badge;

import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;

public final class BadgeNotificationModel {
    public final String badgeNotificationId;
    public final String equipmentReference;


    /**
     * Both arguments are null-checked before assignment, so hashCode can call hashCode on either
     * field without a null guard.
     */
    public BadgeNotificationModel(String badgeNotificationId, String equipmentReference) {
        Intrinsics.checkNotNullParameter(badgeNotificationId, "badgeNotificationId");
        Intrinsics.checkNotNullParameter(equipmentReference, "equipmentReference");
        this.badgeNotificationId = badgeNotificationId;
        this.equipmentReference = equipmentReference;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeNotificationModel)) {
            return false;
        }
        BadgeNotificationModel badgeNotificationModel = (BadgeNotificationModel) obj;
        String otherId = badgeNotificationModel.badgeNotificationId;
        if (!Intrinsics.areEqual(badgeNotificationId, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(equipmentReference, badgeNotificationModel.equipmentReference)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier combination: for id "a" (hash 97) and reference "b" (hash
        // 98), the result is 97 * 31 + 98 = 3105.
        int result = badgeNotificationId.hashCode() * 31;
        result = result + equipmentReference.hashCode();
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BadgeNotificationModel(badgeNotificationId=");
        sb.append(badgeNotificationId);
        sb.append(", equipmentReference=");
        // GeneralUtils.appendStringAndChar receives the builder, the reference and ')' to close
        // the text form.
        return GeneralUtils.appendStringAndChar(sb, equipmentReference, ')');
    }
}
