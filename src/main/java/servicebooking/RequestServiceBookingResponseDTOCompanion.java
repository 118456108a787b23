/*
 * Returns the one shared serializer used to encode and decode the response type.
 */
package servicebooking;

import kotlinx.serialization.KSerializer;

public final class RequestServiceBookingResponseDTOCompanion {
    public final KSerializer serializer() {
        return RequestServiceBookingResponseDTOSerializer.INSTANCE;
    }
}
