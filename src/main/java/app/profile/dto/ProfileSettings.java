/*
 * Holds a profile's four unit settings as a value with field-wise equality, hashing and text. The
 * profile mapping builds it, using defaults for missing or unknown units. The profile screens read
 * its fields to pick the units shown.
 */
package app.profile.dto;

import kotlin.jvm.internal.Intrinsics;
import shared.library.profile.domain.FuelConsumptionMeasurementType;
import shared.library.profile.domain.GasMeasurementType;
import shared.library.profile.domain.MeasurementSystemType;
import shared.library.veldaria.domain.VehicleIdentifierType;

/**
 * The units a profile is set to: measurement system, fuel consumption direction, gas unit and the
 * vehicle identifier shown.
 */
public final class ProfileSettings {
    public final MeasurementSystemType units;
    public final FuelConsumptionMeasurementType fuelConsumptionType;
    public final GasMeasurementType gasUnit;
    public final VehicleIdentifierType vehicleIdentifierType;

    /**
     * Throws at once if any setting is null, so equals and hashCode can read every field without
     * null checks.
     */
    public ProfileSettings(MeasurementSystemType units, FuelConsumptionMeasurementType fuelConsumptionType, GasMeasurementType gasUnit, VehicleIdentifierType vehicleIdentifierType) {
        Intrinsics.checkNotNullParameter(units, "units");
        Intrinsics.checkNotNullParameter(fuelConsumptionType, "fuelConsumptionType");
        Intrinsics.checkNotNullParameter(gasUnit, "gasUnit");
        Intrinsics.checkNotNullParameter(vehicleIdentifierType, "vehicleIdentifierType");
        this.units = units;
        this.fuelConsumptionType = fuelConsumptionType;
        this.gasUnit = gasUnit;
        this.vehicleIdentifierType = vehicleIdentifierType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileSettings)) {
            return false;
        }
        ProfileSettings other = (ProfileSettings) obj;
        // The fields are enum constants, so == compares them the same way equals would.
        return units == other.units && fuelConsumptionType == other.fuelConsumptionType && gasUnit == other.gasUnit && vehicleIdentifierType == other.vehicleIdentifierType;
    }

    public final int hashCode() {
        // Enum hash codes are identity-based, so this value can differ between app runs. It stays
        // consistent with equals within a run, which suits in-memory maps and sets only.
        return ((((units.hashCode() * 31) + fuelConsumptionType.hashCode()) * 31) + gasUnit.hashCode()) * 31 + vehicleIdentifierType.hashCode();
    }

    public final String toString() {
        return "ProfileSettings(units=" + units + ", fuelConsumptionType=" + fuelConsumptionType + ", gasUnit=" + gasUnit + ", vehicleIdentifierType=" + vehicleIdentifierType + ")";
    }
}
