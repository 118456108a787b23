/*
 * Describes a workshop by name, phone list, location and address, all optional in serialized form.
 * The static childSerializers array supplies the list serializer for phones at index 1, and the
 * workshop serializer reads it when both encoding and decoding. The masked constructor fills each
 * element that was not read with a default: null for name, location and address, and Kotlin's
 * shared empty list for phones.
 */
package servicebooking;

import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ServiceBookingWorkshopModel {
    public static final ServiceBookingWorkshopModelCompanion Companion = new ServiceBookingWorkshopModelCompanion();
    /**
     * The indices match the descriptor. Only phones has a serializer built here, so the other
     * three slots are null and the serializer class names their serializers directly.
     */
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(WorkshopPhoneModelSerializer.instance), null, null};
    public final String name;
    public final List phones;
    public final DealerLocationDataModel location;
    public final DealerAddressDataModel address;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ServiceBookingWorkshopModel)) {
            return false;
        } else {
            ServiceBookingWorkshopModel serviceBookingWorkshopModel = (ServiceBookingWorkshopModel) other;
            if (!Intrinsics.areEqual(name, serviceBookingWorkshopModel.name)) {
                return false;
            } else if (!Intrinsics.areEqual(phones, serviceBookingWorkshopModel.phones)) {
                return false;
            } else if (!Intrinsics.areEqual(location, serviceBookingWorkshopModel.location)) {
                return false;
            } else return Intrinsics.areEqual(address, serviceBookingWorkshopModel.address);
        }
    }

    /**
     * Folds the four fields with a multiplier of 31 and counts null as 0. The local hash is
     * reused, first for name and then for phones. Example: with name and phones null, result is 0,
     * so a location hash L and an address hash A give L * 31 + A.
     */
    public final int hashCode() {
        String name = this.name;
        int addressHash = 0;
        int hash;
        if (name == null) {
            hash = 0;
        } else {
            hash = name.hashCode();
        }

        int result = hash * 31;
        List phones = this.phones;
        if (phones == null) {
            hash = 0;
        } else {
            hash = phones.hashCode();
        }

        DealerLocationDataModel location = this.location;
        int locationHash;
        if (location == null) {
            locationHash = 0;
        } else {
            locationHash = location.hashCode();
        }

        DealerAddressDataModel address = this.address;
        if (address != null) {
            addressHash = address.hashCode();
        }

        return ((result + hash) * 31 + locationHash) * 31 + addressHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ServiceBookingWorkshopModel(name=");
        sb.append(this.name);
        sb.append(", phones=");
        sb.append(this.phones);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(')');
        return sb.toString();
    }

    /**
     * This constructor has no required bits, so it accepts any mask. Example: a mask of 2 keeps
     * the decoded phones and sets name, location and address to null.
     */
    public ServiceBookingWorkshopModel(int bitMask, String name, List phones, DealerLocationDataModel location, DealerAddressDataModel address) {
        super();
        if ((bitMask & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }

        if ((bitMask & 2) == 0) {
            this.phones = EmptyList.INSTANCE;
        } else {
            this.phones = phones;
        }

        if ((bitMask & 4) == 0) {
            this.location = null;
        } else {
            this.location = location;
        }

        if ((bitMask & 8) == 0) {
            this.address = null;
        } else {
            this.address = address;
        }
    }
}
