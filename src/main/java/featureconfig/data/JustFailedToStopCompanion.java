/*
 * Returns the shared JustFailedToStopSerializer, which handles RequestFailed values.
 */
package featureconfig.data;

import kotlinx.serialization.KSerializer;

public final class JustFailedToStopCompanion {
    public final KSerializer serializer() {
        return JustFailedToStopSerializer.INSTANCE;
    }
}
