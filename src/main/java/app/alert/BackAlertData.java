/*
 * Holds the four texts of a back-navigation alert (title, description, neutral and negative button
 * labels) as a value object. The constructor rejects null for every field. equals, hashCode and
 * toString all work on the same four fields. The title and description fields are not final, so
 * changing them after construction changes the object's equality and hash.
 */
package app.alert;

import kotlin.jvm.internal.Intrinsics;


import unnamed.GeneralUtils;

public final class BackAlertData {
    public String alertTitle;
    public String alertDescription;
    public final String alertNeutralButtonText;
    public final String alertNegativeButtonText;

    /**
     * Each argument passes through Intrinsics.checkNotNullParameter, which throws on null, so no
     * field starts out null.
     */
    public BackAlertData(String alertTitle, String alertDescription, String alertNeutralButtonText, String alertNegativeButtonText) {
        Intrinsics.checkNotNullParameter(alertTitle, "alertTitle");
        Intrinsics.checkNotNullParameter(alertDescription, "alertDescription");
        Intrinsics.checkNotNullParameter(alertNeutralButtonText, "alertNeutralButtonText");
        Intrinsics.checkNotNullParameter(alertNegativeButtonText, "alertNegativeButtonText");
        this.alertTitle = alertTitle;
        this.alertDescription = alertDescription;
        this.alertNeutralButtonText = alertNeutralButtonText;
        this.alertNegativeButtonText = alertNegativeButtonText;
    }

    @Override
    public final boolean equals(Object other) {
        // Comparing a reference with itself skips the field checks and returns true at once.
        if (this != other) {
            if (!(other instanceof BackAlertData)) {
                return false;
            }
            BackAlertData o = (BackAlertData) other;
            // Fields are compared in declaration order with Intrinsics.areEqual, and the first
            // mismatch returns false.
            if (!Intrinsics.areEqual(this.alertTitle, o.alertTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.alertDescription, o.alertDescription)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.alertNeutralButtonText, o.alertNeutralButtonText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.alertNegativeButtonText, o.alertNegativeButtonText)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title's hash is multiplied by 31 and passed with each following field to
        // GeneralUtils.accumulateHash. The negative button text's hash is added last without
        // another multiplier.
        int result = this.alertTitle.hashCode() * 31;
        int withDescription = GeneralUtils.accumulateHash(this.alertDescription, result, 31);
        int withNeutral = GeneralUtils.accumulateHash(this.alertNeutralButtonText, withDescription, 31);
        return this.alertNegativeButtonText.hashCode() + withNeutral;
    }

    public final String toString() {
        StringBuilder s = new StringBuilder("BackAlertData(alertTitle=");
        s.append(this.alertTitle);
        s.append(", alertDescription=");
        s.append(this.alertDescription);
        s.append(", alertNeutralButtonText=");
        s.append(this.alertNeutralButtonText);
        s.append(", alertNegativeButtonText=");
        // The last field and the closing ')' go to a helper that produces the finished string, for
        // example "BackAlertData(alertTitle=A, alertDescription=B, alertNeutralButtonText=C,
        // alertNegativeButtonText=D)".
        return GeneralUtils.appendStringAndChar(s, this.alertNegativeButtonText, ')');
    }
}
