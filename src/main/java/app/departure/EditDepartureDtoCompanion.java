package app.departure;

import serialization.KSerializer;

public final class EditDepartureDtoCompanion {
    /**
     * Returns the shared singleton, whose fields are all static.
     */
    public final KSerializer serializer() {
        return EditDepartureDtoSerializer.INSTANCE;
    }
}
