/*
 * Bundles a dealer's contact data: email, name and phone strings plus a nested address and a
 * geographic location, all nullable. The serializer builds instances through the bitmask
 * constructor. equals and hashCode reach into the nested address and location models, so two
 * instances match only when those nested models also match field by field.
 */
package servicebooking;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

@Serializable
public final class DealerInformationDataModel {
    /**
     * Companion.serializer() returns the shared DealerInformationDataModelSerializer.
     */
    public static final DealerInformationDataModelCompanion Companion = new DealerInformationDataModelCompanion();
    public final DealerAddressDataModel address;
    public final String email;
    public final DealerLocationDataModel location;
    public final String name;
    public final String phone;

    // Bits 1, 2, 4, 8 and 16 of presentFields mark email, name, address, location and phone as present; absent ones stay null.
    public DealerInformationDataModel(int presentFields, String email, String name, DealerAddressDataModel dealerAddressDataModel, DealerLocationDataModel dealerLocationDataModel, String phone) {
        // Example: presentFields 18 sets bits 2 and 16, so name and phone are kept while email,
        // address and location end up null.
        if ((presentFields & 1) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((presentFields & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((presentFields & 4) == 0) {
            this.address = null;
        } else {
            this.address = dealerAddressDataModel;
        }
        if ((presentFields & 8) == 0) {
            this.location = null;
        } else {
            this.location = dealerLocationDataModel;
        }
        if ((presentFields & 16) == 0) {
            this.phone = null;
        } else {
            this.phone = phone;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DealerInformationDataModel)) {
            return false;
        }
        DealerInformationDataModel dealerInformationDataModel = (DealerInformationDataModel) obj;
        // Nested models are compared through their own equals, and a null address equals only
        // another null address.
        return Intrinsics.areEqual(this.email, dealerInformationDataModel.email) && Intrinsics.areEqual(this.name, dealerInformationDataModel.name) && Intrinsics.areEqual(this.address, dealerInformationDataModel.address) && Intrinsics.areEqual(this.location, dealerInformationDataModel.location) && Intrinsics.areEqual(this.phone, dealerInformationDataModel.phone);
    }

    @Override
    public int hashCode() {
        String email = this.email;
        int phoneHash = 0;
        int emailHash = (email == null ? 0 : email.hashCode()) * 31;
        String name = this.name;
        int nameHash = (emailHash + (name == null ? 0 : name.hashCode())) * 31;
        DealerAddressDataModel dealerAddressDataModel = this.address;
        // Each step multiplies the running sum by 31 before adding the next field's hash, so field
        // order matters. The nested hashes come from each model's own hashCode, and with every
        // field null the result is 0.
        int addressHash = (nameHash + (dealerAddressDataModel == null ? 0 : dealerAddressDataModel.hashCode())) * 31;
        DealerLocationDataModel dealerLocationDataModel = this.location;
        int locationHash = (addressHash + (dealerLocationDataModel == null ? 0 : dealerLocationDataModel.hashCode())) * 31;
        String phone = this.phone;
        if (phone != null) {
            phoneHash = phone.hashCode();
        }
        return locationHash + phoneHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ServiceBookingDealerInformationDataModel(email=");
        builder.append(this.email);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", address=");
        // The nested models are appended through their toString, so the address and location print
        // in full inside this text.
        builder.append(this.address);
        builder.append(", location=");
        builder.append(this.location);
        builder.append(", phone=");
        return GeneralUtils.appendStringAndChar(builder, this.phone, ')');
    }
}
