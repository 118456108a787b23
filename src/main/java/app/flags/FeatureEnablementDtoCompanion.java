/*
 * Gives access to the shared FeatureEnablementDto serializer instance.
 */
package app.flags;

import kotlinx.serialization.KSerializer;

public final class FeatureEnablementDtoCompanion {

    public final KSerializer serializer() {
        return FeatureEnablementDtoSerializer.INSTANCE;
    }
}
