/*
 * Returns the single serializer instance for the result wrapper type.
 */
package servicebooking;

import kotlinx.serialization.KSerializer;

public final class ServiceBookingDetailsDataDTOCompanion {
    public final KSerializer serializer() {
        return ServiceBookingDetailsDataDTOSerializer.INSTANCE;
    }
}
