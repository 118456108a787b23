/*
 * Groups an equipment reference, an error code and the isFromForeground flag as a value object
 * with value-based equals, hashCode and toString. Neither string is null-checked, so both may be
 * null, and equals, hashCode and toString each accept that.
 */
package app.pushnotifications;

import unnamed.GeneralUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RHPushNotificationPayload {
    public final String externalEquipmentReference;
    public final String customErrorCode;
    public final boolean isFromForeground;

    /**
     * No null checks, unlike RHPushNotificationResponse, so null strings are stored as given.
     */
    public RHPushNotificationPayload(String externalEquipmentReference, String customErrorCode, boolean isFromForeground) {
        this.externalEquipmentReference = externalEquipmentReference;
        this.customErrorCode = customErrorCode;
        this.isFromForeground = isFromForeground;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RHPushNotificationPayload)) {
            return false;
        }
        RHPushNotificationPayload rHPushNotificationPayload = (RHPushNotificationPayload) obj;
        // Intrinsics.areEqual counts two null references as equal, so two payloads that both lack
        // a code can still be equal.
        if (!Intrinsics.areEqual(this.externalEquipmentReference, rHPushNotificationPayload.externalEquipmentReference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customErrorCode, rHPushNotificationPayload.customErrorCode)) {
            return false;
        }
        if (this.isFromForeground != rHPushNotificationPayload.isFromForeground) {
            return false;
        }
        return true;
    }

    /**
     * Null strings count as 0. Example: both strings null and isFromForeground true give (0 * 31 +
     * 0) * 31 + 1 = 1.
     */
    @Override
    public int hashCode() {
        String externalEquipmentReference = this.externalEquipmentReference;
        int result = (externalEquipmentReference == null ? 0 : externalEquipmentReference.hashCode()) * 31;
        String customErrorCode = this.customErrorCode;
        result = (result + (customErrorCode != null ? customErrorCode.hashCode() : 0)) * 31;
        return result + (this.isFromForeground ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RHPushNotificationPayload(externalEquipmentReference=");
        sb.append(this.externalEquipmentReference);
        sb.append(", customErrorCode=");
        sb.append(this.customErrorCode);
        sb.append(", isFromForeground=");
        // GeneralUtils.appendObjectAndChar adds the flag and the closing parenthesis, and its
        // result is returned.
        return GeneralUtils.appendObjectAndChar(sb, this.isFromForeground, ')');
    }
}
