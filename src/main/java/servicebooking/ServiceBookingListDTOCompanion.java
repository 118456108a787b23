/*
 * Returns the shared serializer for the booking list wrapper.
 */
package servicebooking;

import kotlinx.serialization.KSerializer;

public final class ServiceBookingListDTOCompanion {
    public final KSerializer serializer() {
        return ServiceBookingListDTOSerializer.INSTANCE;
    }
}
