/*
 * Returns the single ChargePointPriceDtoSerializer instance as the serializer for
 * ChargePointPriceDto.
 */
package app.chargepoints;

import kotlinx.serialization.KSerializer;

public final class ChargePointPriceDtoCompanion {

    public final KSerializer serializer() {
        return ChargePointPriceDtoSerializer.INSTANCE;
    }
}
