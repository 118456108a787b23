/*
 * Returns the shared FailedSettingsSerializer, which handles StartFailed values.
 */
package featureconfig.data;

import kotlinx.serialization.KSerializer;

public final class FailedSettingsCompanion {
    public final KSerializer serializer() {
        return FailedSettingsSerializer.INSTANCE;
    }
}
