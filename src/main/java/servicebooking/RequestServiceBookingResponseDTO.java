/*
 * Holds a booking response with a string payload and a success flag, and is encoded and decoded
 * through the serializer that the Companion returns. The no-argument constructor gives an empty
 * payload marked successful. The masked constructor is the one the serializer's deserialize calls,
 * with one bit set per element read, and it rejects input that lacks the success flag.
 */
package servicebooking;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class RequestServiceBookingResponseDTO {
    public static final RequestServiceBookingResponseDTOCompanion Companion = new RequestServiceBookingResponseDTOCompanion();
    public final String data;
    public final boolean successful;

    public RequestServiceBookingResponseDTO() {
        this.data = "";
        this.successful = true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestServiceBookingResponseDTO)) {
            return false;
        }
        RequestServiceBookingResponseDTO requestserviceBookingResponseDTO = (RequestServiceBookingResponseDTO) obj;
        return Intrinsics.areEqual(this.data, requestserviceBookingResponseDTO.data) && this.successful == requestserviceBookingResponseDTO.successful;
    }

    public final int hashCode() {
        return this.data.hashCode() * 31 + (this.successful ? 1 : 0);
    }

    public final String toString() {
        return "RequestServiceBookingResponseDTO(data=" + this.data + ", isSuccesful=" + this.successful + ')';
    }

    /**
     * Bit 1 marks data and bit 2 the success flag, and only bit 2 is required. Example: seenFields
     * 2 sets data to "", while seenFields 1 gives 1 & 2 = 0 and fails with a missing-field error
     * that names the serializer's descriptor.
     */
    public RequestServiceBookingResponseDTO(int seenFields, String data, boolean successful) {
        if (2 != (seenFields & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 2, RequestServiceBookingResponseDTOSerializer.descriptor);
            throw null;
        }
        if ((seenFields & 1) == 0) {
            this.data = "";
        } else {
            this.data = data;
        }
        this.successful = successful;
    }
}
