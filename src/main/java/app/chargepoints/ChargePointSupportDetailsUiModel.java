/*
 * Holds a fixed pair of support contact strings, a phone number and an email, which are set by the
 * no-argument constructor. Because every instance carries the same two values, any two instances
 * are equal and hash alike.
 */
package app.chargepoints;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

public final class ChargePointSupportDetailsUiModel {
    public final String phone;
    public final String email;

    /**
     * There are no parameters, so every instance gets these same literal values.
     */
    public ChargePointSupportDetailsUiModel() {
        this.phone = "+00 000 000 00 00";
        this.email = "support@company.example";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChargePointSupportDetailsUiModel)) {
            return false;
        }
        ChargePointSupportDetailsUiModel chargePointSupportDetailsUiModel = (ChargePointSupportDetailsUiModel) obj;
        if (!Intrinsics.areEqual(this.phone, chargePointSupportDetailsUiModel.phone)) {
            return false;
        }
        return Intrinsics.areEqual(this.email, chargePointSupportDetailsUiModel.email);
    }

    @Override
    public int hashCode() {
        // Both fields are set from literals and never null, so the hash has no null guard.
        return this.email.hashCode() + (this.phone.hashCode() * 31);
    }

    public String toString() {
        return GeneralUtils.appendStringAndChar(new StringBuilder("ChargePointSupportDetailsUiModel(phone=").append(this.phone).append(", email="), this.email, ')');
    }
}
