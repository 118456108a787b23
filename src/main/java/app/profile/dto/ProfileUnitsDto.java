/*
 * Holds a profile's four unit settings as non-null strings, with value equality, hashing and a
 * readable form. It has two constructors. One is a checked constructor for callers that rejects
 * null arguments. The other takes a presence bitmask and is used by
 * ProfileUnitsDtoSerializer.deserialize after it reads the elements. The static Companion hands
 * out that serializer.
 */
package app.profile.dto;

import unnamed.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.GeneralUtils;

@Serializable
public final class ProfileUnitsDto {

    /**
     * Gives access to ProfileUnitsDtoSerializer.instance through serializer().
     */
    public static final ProfileUnitsDtoCompanion Companion = new ProfileUnitsDtoCompanion();
    public final String units;
    public final String gasUnit;
    public final String vehicleIdentifier;
    public final String fuelConsumptionType;

    /**
     * The low four bits of n record which elements were read, from bit 0 for units through bit 3
     * for fuelConsumptionType.
     */
    public ProfileUnitsDto(final int n, final String units, final String gasUnit, final String vehicleIdentifier, final String fuelConsumptionType) {
        // All four elements must be present: n = 15 passes, while n = 7 (fuelConsumptionType
        // absent) fails. Bits above 0xF are masked off and ignored.
        if (15 != (n & 0xF)) {
            // throwMissingFieldException raises MissingFieldException and uses the descriptor to
            // name the absent elements, so the throw below is not reached.
            PluginExceptionsKt.throwMissingFieldException(n, 15, ProfileUnitsDtoSerializer.descriptor);
            throw null;
        }
        this.units = units;
        this.gasUnit = gasUnit;
        this.vehicleIdentifier = vehicleIdentifier;
        this.fuelConsumptionType = fuelConsumptionType;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileUnitsDto)) {
            return false;
        }
        final ProfileUnitsDto profileUnitsDto = (ProfileUnitsDto) o;
        final String units = profileUnitsDto.units;
        if (!Intrinsics.areEqual(this.units, units)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gasUnit, profileUnitsDto.gasUnit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vehicleIdentifier, profileUnitsDto.vehicleIdentifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fuelConsumptionType, profileUnitsDto.fuelConsumptionType)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in the order units, gasUnit, vehicleIdentifier, fuelConsumptionType
        // with multiplier 31, covering the same fields that equals compares.
        return this.fuelConsumptionType.hashCode() + GeneralUtils.accumulateHash(this.vehicleIdentifier, GeneralUtils.accumulateHash(this.gasUnit, this.units.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        // The label reads ProfileUnitsDTO rather than the class name, so search logs for that
        // spelling.
        final StringBuilder sb = new StringBuilder("ProfileUnitsDTO(units=");
        sb.append(this.units);
        sb.append(", gasUnit=");
        sb.append(this.gasUnit);
        sb.append(", vehicleIdentifier=");
        sb.append(this.vehicleIdentifier);
        sb.append(", fuelConsumptionType=");
        return GeneralUtils.appendStringAndChar(sb, this.fuelConsumptionType, ')');
    }

    public ProfileUnitsDto(final String units, final String gasUnit, final String vehicleIdentifier, final String fuelConsumptionType) {
        // Each argument is rejected if null, so every instance built through this constructor has
        // four non-null fields.
        Intrinsics.checkNotNullParameter(units, "units");
        Intrinsics.checkNotNullParameter(gasUnit, "gasUnit");
        Intrinsics.checkNotNullParameter(vehicleIdentifier, "vehicleIdentifier");
        Intrinsics.checkNotNullParameter(fuelConsumptionType, "fuelConsumptionType");
        this.units = units;
        this.gasUnit = gasUnit;
        this.vehicleIdentifier = vehicleIdentifier;
        this.fuelConsumptionType = fuelConsumptionType;
    }
}
