/*
 * Gives static access to the shared EndpointSerializer singleton for Endpoint.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class EndpointCompanion {
    public final KSerializer serializer() {
        return EndpointSerializer.Instance;
    }

}
