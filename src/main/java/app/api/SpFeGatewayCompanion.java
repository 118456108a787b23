/*
 * Hands out the single shared SpFeGatewaySerializer instance for SpFeGateway.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class SpFeGatewayCompanion {
    public final KSerializer serializer() {
        return SpFeGatewaySerializer.INSTANCE;
    }
}
