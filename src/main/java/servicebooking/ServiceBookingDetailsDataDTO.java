/*
 * Wraps one booking details object with a nullable success flag. Both elements are required on
 * decode, though either may be an explicit null, and the only constructor enforces this through
 * its presence mask.
 */
package servicebooking;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
/**
 * Result wrapper holding the service booking details and a success flag.
 */
public final class ServiceBookingDetailsDataDTO {
    public static final ServiceBookingDetailsDataDTOCompanion Companion = new ServiceBookingDetailsDataDTOCompanion();
    public final Boolean isSuccesful;
    public final ServiceBookingDetailsDTO data;

    /**
     * Parameters follow descriptor order, data then flag. Bits 0 and 1 must both be set, so code
     * building this directly passes 3; a mask of 1, with the flag missing, throws a missing-field
     * error.
     */
    public ServiceBookingDetailsDataDTO(int seen, ServiceBookingDetailsDTO data, Boolean isSuccesful) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ServiceBookingDetailsDataDTOSerializer.descriptor);
            throw null;
        } else {
            this.data = data;
            this.isSuccesful = isSuccesful;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ServiceBookingDetailsDataDTO) {
                ServiceBookingDetailsDataDTO dataDTO = (ServiceBookingDetailsDataDTO)o;
                ServiceBookingDetailsDTO otherData = dataDTO.data;
                // Equal when identical, or when both data and flag compare equal with
                // null-tolerant equality.
                if (Intrinsics.areEqual(this.data, otherData) && Intrinsics.areEqual(this.isSuccesful, dataDTO.isSuccesful)) {
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int dataHash;

        if (this.data == null) {
            dataHash = 0;
        } else {
            dataHash = this.data.hashCode();
        }

        return dataHash * 31 + (this.isSuccesful == null ? 0 : this.isSuccesful.hashCode());
    }

    @Override
    public final String toString() {
        return "ServiceBookingDetailsDataDTO(data=" + this.data + ", isSuccesful=" + this.isSuccesful + ")";
    }
}
