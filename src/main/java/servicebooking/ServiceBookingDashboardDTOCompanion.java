/*
 * Returns the one shared serializer for the dashboard booking type.
 */
package servicebooking;

import kotlinx.serialization.KSerializer;

public final class ServiceBookingDashboardDTOCompanion {
    public final KSerializer serializer() {
        return ServiceBookingDashboardDTOSerializer.INSTANCE;
    }
}
