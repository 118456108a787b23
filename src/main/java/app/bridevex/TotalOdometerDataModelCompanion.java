package app.bridevex;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared TotalOdometerDataModelSerializer singleton for this model.
 */
public final class TotalOdometerDataModelCompanion {
    public final KSerializer serializer() {
        return TotalOdometerDataModelSerializer.INSTANCE;
    }
}
