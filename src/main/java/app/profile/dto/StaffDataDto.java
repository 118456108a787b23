/*
 * Holds staff and customer reference data in which every field may be null, with value equality,
 * null-aware hashing and a readable form. Instances come from StaffDataDtoSerializer.deserialize
 * through the bitmask constructor. That constructor requires each of the six elements to have been
 * read, even when its value is null. The static Companion hands out the serializer.
 */
package app.profile.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.GeneralUtils;

@Serializable
public final class StaffDataDto {

    /**
     * Gives access to StaffDataDtoSerializer.instance through serializer().
     */
    public static final StaffDataDtoCompanion Companion = new StaffDataDtoCompanion();
    public final String externalStaffReference;
    public final String externalCustomerReference;
    public final String identification;
    public final String identificationSource;
    /**
     * This field is read and written under the serial name company, not customerName.
     */
    public final String customerName;
    public final String countryCode;

    /**
     * Bits 0 to 5 of n record which elements were read, in field order.
     */
    public StaffDataDto(final int n, final String externalStaffReference, final String externalCustomerReference, final String identification, final String identificationSource, final String customerName, final String countryCode) {
        // 63 means all six bits are set. For example, n = 31 (countryCode absent) throws, while an
        // element present with a null value still sets its bit and passes.
        if (63 != (n & 0x3F)) {
            PluginExceptionsKt.throwMissingFieldException(n, 63, StaffDataDtoSerializer.descriptor);
            throw null;
        }
        this.externalStaffReference = externalStaffReference;
        this.externalCustomerReference = externalCustomerReference;
        this.identification = identification;
        this.identificationSource = identificationSource;
        this.customerName = customerName;
        this.countryCode = countryCode;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StaffDataDto)) {
            return false;
        }
        final StaffDataDto staffDataDto = (StaffDataDto)o;
        final String externalStaffReference = staffDataDto.externalStaffReference;
        // Intrinsics.areEqual treats two nulls as equal, so fields that are null on both sides
        // match.
        if (!Intrinsics.areEqual(this.externalStaffReference, externalStaffReference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalCustomerReference, staffDataDto.externalCustomerReference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identification, staffDataDto.identification)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identificationSource, staffDataDto.identificationSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerName, staffDataDto.customerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, staffDataDto.countryCode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        final String externalStaffReference = this.externalStaffReference;
        // hashCode starts at 0 and takes countryCode's hash only when countryCode is non-null.
        int hashCode = 0;
        int hashCode2;
        // Each null field contributes 0 before the multiply by 31, so an instance whose fields are
        // all null hashes to 0.
        if (externalStaffReference == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = externalStaffReference.hashCode();
        }
        // Each running total is multiplied by 31 before the next field is added; countryCode is
        // added last with no multiply.
        int n = hashCode2 * 31;
        final String externalCustomerReference = this.externalCustomerReference;
        int hashCode3;
        if (externalCustomerReference == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = externalCustomerReference.hashCode();
        }
        final int n2 = (n + hashCode3) * 31;
        final String identification = this.identification;
        int hashCode4;
        if (identification == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = identification.hashCode();
        }
        final int n3 = (n2 + hashCode4) * 31;
        final String identificationSource = this.identificationSource;
        int hashCode5;
        if (identificationSource == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = identificationSource.hashCode();
        }
        final int n4 = (n3 + hashCode5) * 31;
        final String customerName = this.customerName;
        int hashCode6;
        if (customerName == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = customerName.hashCode();
        }
        final int n5 = (n4 + hashCode6) * 31;
        final String countryCode = this.countryCode;
        if (countryCode != null) {
            hashCode = countryCode.hashCode();
        }
        return n5 + hashCode;
    }

    public final String toString() {
        // The label reads StaffDataDTO; a null field appended through StringBuilder.append prints
        // as null.
        final StringBuilder sb = new StringBuilder("StaffDataDTO(externalStaffReference=");
        sb.append(this.externalStaffReference);
        sb.append(", externalCustomerReference=");
        sb.append(this.externalCustomerReference);
        sb.append(", identification=");
        sb.append(this.identification);
        sb.append(", identificationSource=");
        sb.append(this.identificationSource);
        sb.append(", customerName=");
        sb.append(this.customerName);
        sb.append(", countryCode=");
        return GeneralUtils.appendStringAndChar(sb, this.countryCode, ')');
    }
}
