/*
 * Returns the shared ChargePointConnectorStandardsDtoSerializer through serializer().
 */
package app.chargepoints;

import kotlinx.serialization.KSerializer;

public final class ChargePointConnectorStandardsDtoCompanion {
    public final KSerializer<ChargePointConnectorStandardsDto> serializer() {
        return ChargePointConnectorStandardsDtoSerializer.INSTANCE;
    }
}
