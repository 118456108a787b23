/*
 * Gives callers the single shared PushTokenDTOSerializer instance for PushTokenDTO.
 */
package app.pushnotifications;

import kotlinx.serialization.KSerializer;

public final class PushTokenDTOCompanion {
    public final KSerializer serializer() {
        return PushTokenDTOSerializer.instance;
    }
}
