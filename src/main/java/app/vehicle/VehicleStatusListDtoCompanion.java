/*
 * Gives callers the shared VehicleStatusListDtoSerializer instance through serializer().
 */
package app.vehicle;

public final class VehicleStatusListDtoCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return VehicleStatusListDtoSerializer.instance;
    }

}
