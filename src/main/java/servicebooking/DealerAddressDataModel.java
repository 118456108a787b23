/*
 * Holds a dealer's street, city and postal code as an immutable value, and any of the three may be
 * null. DealerAddressDataModelSerializer creates instances by passing a bitmask of the elements it
 * read. equals, hashCode and toString all handle the fields in the order street, city, postalCode.
 */
package servicebooking;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

@Serializable
public final class DealerAddressDataModel {
    /**
     * Gives Kotlin-style access to the serializer singleton through Companion.serializer().
     */
    public static final DealerAddressDataModelCompanion Companion = new DealerAddressDataModelCompanion();
    public final String city;
    public final String postalCode;
    public final String street;

    // Bits 1, 2 and 4 of presentFields mark street, city and postalCode as present; absent ones stay null.
    public DealerAddressDataModel(int presentFields, String street, String city, String postalCode) {
        // Example: presentFields 5 sets bits 1 and 4, so street and postalCode are kept and city
        // stays null even if a city was passed.
        if ((presentFields & 1) == 0) {
            this.street = null;
        } else {
            this.street = street;
        }
        if ((presentFields & 2) == 0) {
            this.city = null;
        } else {
            this.city = city;
        }
        if ((presentFields & 4) == 0) {
            this.postalCode = null;
        } else {
            this.postalCode = postalCode;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DealerAddressDataModel)) {
            return false;
        }
        DealerAddressDataModel dealerAddressDataModel = (DealerAddressDataModel) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with every field absent
        // compare equal.
        return Intrinsics.areEqual(this.street, dealerAddressDataModel.street) && Intrinsics.areEqual(this.city, dealerAddressDataModel.city) && Intrinsics.areEqual(this.postalCode, dealerAddressDataModel.postalCode);
    }

    @Override
    public int hashCode() {
        String street = this.street;
        int postalCodeHash = 0;
        // Folds the field hashes with a factor of 31 and counts null as 0. With street "a" (hash
        // 97) and the other fields null, the result is (97*31)*31 = 93217; with every field null
        // it is 0.
        int streetHash = (street == null ? 0 : street.hashCode()) * 31;
        String city = this.city;
        int cityHash = (streetHash + (city == null ? 0 : city.hashCode())) * 31;
        String postalCode = this.postalCode;
        if (postalCode != null) {
            postalCodeHash = postalCode.hashCode();
        }
        return cityHash + postalCodeHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The label is the simple part of the descriptor's serial name, not the Java class name.
        builder.append("ServiceBookingDealerAddressDataModel(street=");
        builder.append(this.street);
        builder.append(", city=");
        builder.append(this.city);
        builder.append(", postalCode=");
        return GeneralUtils.appendStringAndChar(builder, this.postalCode, ')');
    }
}
