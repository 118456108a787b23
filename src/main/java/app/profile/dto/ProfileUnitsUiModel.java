/*
 * Holds a profile's consumption unit, gas measurement type and vehicle identifier type as typed,
 * non-null values, with value equality and hashing. Unlike ProfileUnitsDto, it stores these three
 * settings as typed values rather than strings.
 */
package app.profile.dto;

import kotlin.jvm.internal.Intrinsics;
import shared.library.veldaria.domain.VehicleIdentifierType;
import shared.library.profile.domain.GasMeasurementType;
import shared.library.profile.domain.ProfileConsumptionUnit;

public final class ProfileUnitsUiModel
{
    public final ProfileConsumptionUnit consumption;
    public final GasMeasurementType gas;
    public final VehicleIdentifierType vehicleId;

    public ProfileUnitsUiModel(final ProfileConsumptionUnit consumption, final GasMeasurementType gas, final VehicleIdentifierType vehicleId) {
        Intrinsics.checkNotNullParameter(consumption, "consumption");
        Intrinsics.checkNotNullParameter(gas, "gas");
        Intrinsics.checkNotNullParameter(vehicleId, "vehicleId");
        this.consumption = consumption;
        this.gas = gas;
        this.vehicleId = vehicleId;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileUnitsUiModel)) {
            return false;
        }
        final ProfileUnitsUiModel profileUnitsUiModel = (ProfileUnitsUiModel)o;
        // Each field is compared with ==, that is, by reference identity.
        return this.consumption == profileUnitsUiModel.consumption && this.gas == profileUnitsUiModel.gas && this.vehicleId == profileUnitsUiModel.vehicleId;
    }

    public final int hashCode() {
        // Computes ((consumption * 31) + gas) * 31 + vehicleId from each field's hash.
        return this.vehicleId.hashCode() + (this.gas.hashCode() + this.consumption.hashCode() * 31) * 31;
    }

    public final String toString() {
        return "ProfileUnitsUiModel(consumption=" + this.consumption + ", gas=" + this.gas + ", vehicleId=" + this.vehicleId + ")";
    }
}
