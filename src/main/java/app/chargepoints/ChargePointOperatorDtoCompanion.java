/*
 * Exposes the single ChargePointOperatorDtoSerializer instance as the serializer for
 * ChargePointOperatorDto.
 */
package app.chargepoints;

import kotlinx.serialization.KSerializer;

public final class ChargePointOperatorDtoCompanion {

    public final KSerializer serializer() {
        return ChargePointOperatorDtoSerializer.INSTANCE;
    }
}
