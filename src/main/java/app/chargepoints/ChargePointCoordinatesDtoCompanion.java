package app.chargepoints;

import hl.b_2;

public final class ChargePointCoordinatesDtoCompanion {
    /**
     * Always returns the single shared ChargePointCoordinatesDtoSerializer instance.
     */
    public final b_2 serializer() {
        return ChargePointCoordinatesDtoSerializer.INSTANCE;
    }
}
