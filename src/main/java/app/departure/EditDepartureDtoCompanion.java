/*
 * Gives access to the serializer singleton for EditDepartureDto.
 */
package app.departure;

import kotlinx.serialization.KSerializer;

public final class EditDepartureDtoCompanion {
    public final KSerializer serializer() {
        return EditDepartureDtoSerializer.INSTANCE;
    }
}
