/*
 * Hands out the single ChargePointDtoSerializer instance through serializer().
 */
package app.chargepoints;

import kotlinx.serialization.KSerializer;

public final class ChargePointDtoCompanion {
    public final KSerializer serializer() {
        return ChargePointDtoSerializer.INSTANCE;
    }
}
