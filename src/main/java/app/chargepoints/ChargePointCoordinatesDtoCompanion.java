/*
 * Hands out the single ChargePointCoordinatesDtoSerializer instance through serializer().
 */
package app.chargepoints;

import kotlinx.serialization.KSerializer;

public final class ChargePointCoordinatesDtoCompanion {
    public final KSerializer serializer() {
        return ChargePointCoordinatesDtoSerializer.INSTANCE;
    }
}
