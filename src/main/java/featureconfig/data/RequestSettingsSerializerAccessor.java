/*
 * Returns RequestSettingsSerializer.INSTANCE; RHStartStopSettingsRequest.Companion holds this
 * type.
 */
package featureconfig.data;

import kotlinx.serialization.KSerializer;

public final class RequestSettingsSerializerAccessor {
    public final KSerializer serializer() {
        return RequestSettingsSerializer.INSTANCE;
    }
}
