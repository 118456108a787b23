/*
 * Immutable record of four required strings: a staff reference, a customer reference, a country
 * code and a customer name. The constructor throws on any null argument, so equals, hashCode and
 * toString read the fields without null checks.
 */
package jp;


import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

public final class LDUserContextData {

    public final String externalStaffReference;
    public final String externalCustomerReference;
    public final String countryCode;
    public final String customerName;

    public LDUserContextData(String externalStaffReference, String externalCustomerReference, String countryCode, String customerName) {
        Intrinsics.checkNotNullParameter(externalStaffReference, "externalStaffReference");
        Intrinsics.checkNotNullParameter(externalCustomerReference, "externalCustomerReference");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        this.externalStaffReference = externalStaffReference;
        this.externalCustomerReference = externalCustomerReference;
        this.countryCode = countryCode;
        this.customerName = customerName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LDUserContextData)) {
            return false;
        }
        LDUserContextData other = (LDUserContextData) obj;
        return Intrinsics.areEqual(this.externalStaffReference, other.externalStaffReference) && Intrinsics.areEqual(this.externalCustomerReference, other.externalCustomerReference) && Intrinsics.areEqual(this.countryCode, other.countryCode) && Intrinsics.areEqual(this.customerName, other.customerName);
    }

    @Override
    public final int hashCode() {
        // Read inside out: the staff hash is multiplied by 31, then externalCustomerReference and
        // countryCode are each fed through GeneralUtils.accumulateHash with multiplier 31, and
        // customerName's hash is added last with no further multiply. Keep this set of fields
        // equal to the one compared in equals.
        return this.customerName.hashCode() + GeneralUtils.accumulateHash(this.countryCode, GeneralUtils.accumulateHash(this.externalCustomerReference, this.externalStaffReference.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LDUserContextData(externalStaffReference=");
        sb.append(this.externalStaffReference);
        sb.append(", externalCustomerReference=");
        sb.append(this.externalCustomerReference);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", customerName=");
        // The last field and the closing ')' go through GeneralUtils.appendStringWithSuffix, and
        // its return value is the finished text.
        return GeneralUtils.appendStringWithSuffix(sb, this.customerName, ')');
    }
}
