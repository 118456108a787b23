/*
 * Returns the shared DepartureDTOSerializer instance for encoding and decoding DepartureDTO.
 */
package app.departure;

import kotlinx.serialization.KSerializer;

public final class DepartureDTOCompanion {
    public final KSerializer serializer() {
        return DepartureDTOSerializer.INSTANCE;
    }
}
