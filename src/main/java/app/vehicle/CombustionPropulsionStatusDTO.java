/*
 * Immutable pair of nullable fuel and urea levels, built by
 * CombustionPropulsionStatusDTOSerializer, with equals, hashCode and toString covering both
 * fields.
 */
package app.vehicle;

import unnamed.GeneralUtils;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

@Serializable
public final class CombustionPropulsionStatusDTO {
    public static final CombustionPropulsionStatusDTOCompanion Companion = new CombustionPropulsionStatusDTOCompanion();
    public final Integer fuelLevel;
    public final Integer ureaLevel;

    /**
     * i is a bitmask of the elements the decoder saw: 1 for fuelLevel, 2 for ureaLevel. Both are
     * required even when null, so for example i = 1 (urea never seen) gives 1 & 3 = 1, not 3, and
     * throws a missing-field exception naming the absent element.
     */
    public CombustionPropulsionStatusDTO(int i, Integer fuelLevel, Integer ureaLevel) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, CombustionPropulsionStatusDTOSerializer.descriptor);
            // throwMissingFieldException throws, and this statement only ends the branch so the
            // final fields below need not be definitely assigned on it.
            throw null;
        }
        this.fuelLevel = fuelLevel;
        this.ureaLevel = ureaLevel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CombustionPropulsionStatusDTO)) {
            return false;
        }
        CombustionPropulsionStatusDTO combustionPropulsionStatusDTO = (CombustionPropulsionStatusDTO) other;
        return Intrinsics.areEqual(this.fuelLevel, combustionPropulsionStatusDTO.fuelLevel) && Intrinsics.areEqual(this.ureaLevel, combustionPropulsionStatusDTO.ureaLevel);
    }

    @Override
    public final int hashCode() {
        Integer fuel = this.fuelLevel;
        // Computes 31 * hash(fuelLevel) + hash(ureaLevel), with null counting as 0, which is
        // consistent with the null-aware equals above.
        int hash = (fuel == null ? 0 : fuel.hashCode()) * 31;
        Integer urea = this.ureaLevel;
        return hash + (urea != null ? urea.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendObjectAndChar(new StringBuilder("CombustionPropulsionStatusDTO(fuelLevel=").append(this.fuelLevel).append(", ureaLevel="), this.ureaLevel, ')');
    }
}
