/*
 * Gives access to the serializer singleton for CreateDepartureDTO.
 */
package app.departure;

import kotlinx.serialization.KSerializer;

public final class CreateDepartureDtoCompanion {
    public final KSerializer serializer() {
        return CreateDepartureDtoSerializer.INSTANCE;
    }
}
