/*
 * Returns the shared JustFailedToStartSerializer, which handles StopFailed values.
 */
package featureconfig.data;

import kotlinx.serialization.KSerializer;

public final class JustFailedToStartCompanion {
    public final KSerializer serializer() {
        return JustFailedToStartSerializer.INSTANCE;
    }
}
