package app.ratings;

import app.serialization.KSerializer;

public final class RatingsResponseDtoCompanion {
    /**
     * Returns the shared serializer object, the same instance on every call.
     */
    public final KSerializer serializer() {
        return RatingsResponseDtoSerializer.instance;
    }
}
