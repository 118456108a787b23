package app.chargepoints;

import hl.b_2;

public final class ChargePointDtoCompanion {
    /**
     * Always returns the single shared ChargePointDtoSerializer instance.
     */
    public final b_2 serializer() {
        return ChargePointDtoSerializer.INSTANCE;
    }
}
