/*
 * Exposes the shared TruckChargingSpeedSerializer through serializer().
 */
package app.chargepoints;

import kotlinx.serialization.KSerializer;

public final class TruckChargingSpeedCompanion {
    public final KSerializer<TruckChargingSpeed> serializer() {
        return TruckChargingSpeedSerializer.INSTANCE;
    }
}
