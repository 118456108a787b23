/*
 * Returns the single shared serializer for CombustionPropulsionStatusDTO.
 */
package app.vehicle;

import kotlinx.serialization.KSerializer;

public final class CombustionPropulsionStatusDTOCompanion {
    public final KSerializer serializer() {
        return CombustionPropulsionStatusDTOSerializer.INSTANCE;
    }
}
