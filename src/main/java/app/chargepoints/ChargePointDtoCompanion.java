package app.chargepoints;

import kotlinx.serialization.KSerializer;

public final class ChargePointDtoCompanion {
    /**
     * Always returns the single shared ChargePointDtoSerializer instance.
     */
    public final b_2 serializer() {
        return ChargePointDtoSerializer.INSTANCE;
    }
}
