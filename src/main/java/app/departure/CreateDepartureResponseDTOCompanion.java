/*
 * Gives callers the shared CreateDepartureResponseDTOSerializer instance for encoding and
 * decoding.
 */
package app.departure;

import kotlinx.serialization.KSerializer;

public final class CreateDepartureResponseDTOCompanion {
    public final KSerializer serializer() {
        return CreateDepartureResponseDTOSerializer.INSTANCE;
    }
}
