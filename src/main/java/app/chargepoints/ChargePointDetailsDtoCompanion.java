/*
 * Hands out the single ChargePointDetailsDtoSerializer instance through serializer().
 */
package app.chargepoints;

import kotlinx.serialization.KSerializer;

public final class ChargePointDetailsDtoCompanion {
    public final KSerializer serializer() {
        return ChargePointDetailsDtoSerializer.INSTANCE;
    }
}
