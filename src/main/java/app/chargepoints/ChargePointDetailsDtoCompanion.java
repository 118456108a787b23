package app.chargepoints;

import kotlinx.serialization.KSerializer;

public final class ChargePointDetailsDtoCompanion {
    /**
     * Always returns the single shared ChargePointDetailsDtoSerializer instance.
     */
    public final b_2 serializer() {
        return ChargePointDetailsDtoSerializer.INSTANCE;
    }
}
