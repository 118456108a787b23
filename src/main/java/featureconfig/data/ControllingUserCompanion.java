/*
 * Returns the shared ControllingUserSerializer instance used for ControllingUser.
 */
package featureconfig.data;

import kotlinx.serialization.KSerializer;

public final class ControllingUserCompanion {
    public final KSerializer serializer() {
        return ControllingUserSerializer.INSTANCE;
    }
}
