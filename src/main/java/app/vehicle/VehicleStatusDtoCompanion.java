/*
 * Gives callers the shared VehicleStatusDtoSerializer instance through serializer().
 */
package app.vehicle;

public final class VehicleStatusDtoCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return VehicleStatusDtoSerializer.instance;
    }

}
