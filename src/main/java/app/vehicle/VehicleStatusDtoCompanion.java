package app.vehicle;

public final class VehicleStatusDtoCompanion {
    /**
     * Returns the single serializer created in VehicleStatusDtoSerializer's static initializer.
     */
    public final hl.b_2 serializer() {
        return VehicleStatusDtoSerializer.instance;
    }

}
