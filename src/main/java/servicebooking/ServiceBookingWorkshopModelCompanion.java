/*
 * Returns the one shared serializer for the workshop model type.
 */
package servicebooking;

import kotlinx.serialization.KSerializer;

public final class ServiceBookingWorkshopModelCompanion {
    public final KSerializer serializer() {
        return ServiceBookingWorkshopModelSerializer.INSTANCE;
    }
}
