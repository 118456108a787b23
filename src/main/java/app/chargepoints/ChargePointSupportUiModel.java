/*
 * Combines a phone number, which may be null, with a ChargePointSupportDetailsUiModel that is
 * created fresh for each instance. Since every details object is equal to every other, two
 * instances compare equal exactly when their phones match.
 */
package app.chargepoints;

import kotlin.jvm.internal.Intrinsics;

public final class ChargePointSupportUiModel {
    public final String phone;
    public final ChargePointSupportDetailsUiModel vendorSupport;

    /**
     * Only the phone comes from the caller. The vendor support details are always a new default
     * instance.
     */
    public ChargePointSupportUiModel(String phone) {
        ChargePointSupportDetailsUiModel chargePointSupportDetailsUiModel = new ChargePointSupportDetailsUiModel();
        this.phone = phone;
        this.vendorSupport = chargePointSupportDetailsUiModel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChargePointSupportUiModel)) {
            return false;
        }
        ChargePointSupportUiModel chargePointSupportUiModel = (ChargePointSupportUiModel) obj;
        if (!Intrinsics.areEqual(this.phone, chargePointSupportUiModel.phone)) {
            return false;
        }
        return Intrinsics.areEqual(this.vendorSupport, chargePointSupportUiModel.vendorSupport);
    }

    @Override
    public int hashCode() {
        String str = this.phone;
        // A null phone counts as 0. The result is phone hash × 31 + details hash.
        return this.vendorSupport.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public String toString() {
        return "ChargePointSupportUiModel(phone=" + this.phone + ", vendorSupport=" + this.vendorSupport + ')';
    }
}
