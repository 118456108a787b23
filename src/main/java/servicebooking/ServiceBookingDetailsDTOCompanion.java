/*
 * Returns the single serializer instance for the booking details type.
 */
package servicebooking;

import kotlinx.serialization.KSerializer;

public final class ServiceBookingDetailsDTOCompanion {
    public final KSerializer serializer() {
        return ServiceBookingDetailsDTOSerializer.INSTANCE;
    }
}
