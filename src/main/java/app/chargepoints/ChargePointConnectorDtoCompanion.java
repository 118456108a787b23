/*
 * Hands out the shared ChargePointConnectorDtoSerializer through serializer().
 */
package app.chargepoints;

import kotlinx.serialization.KSerializer;

public final class ChargePointConnectorDtoCompanion {
    public final KSerializer<ChargePointConnectorDto> serializer() {
        return ChargePointConnectorDtoSerializer.INSTANCE;
    }
}
