/*
 * Returns the HeaterStartedSerializer singleton; HeaterStarted.Companion holds this type.
 */
package featureconfig.data;

import kotlinx.serialization.KSerializer;

public final class HeaterStartedSerializerAccessor {
    public final KSerializer serializer() {
        return HeaterStartedSerializer.INSTANCE;
    }
}
