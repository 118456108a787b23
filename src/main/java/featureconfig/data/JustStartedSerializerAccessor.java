/*
 * Returns the JustStartedSerializer singleton; JustStarted.Companion holds this type.
 */
package featureconfig.data;

import kotlinx.serialization.KSerializer;

public final class JustStartedSerializerAccessor {
    public final KSerializer serializer() {
        return JustStartedSerializer.INSTANCE;
    }
}
