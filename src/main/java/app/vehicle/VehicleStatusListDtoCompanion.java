package app.vehicle;

public final class VehicleStatusListDtoCompanion {
    /**
     * Returns the single serializer created in VehicleStatusListDtoSerializer's static
     * initializer.
     */
    public final hl.b_2 serializer() {
        return VehicleStatusListDtoSerializer.instance;
    }

}
