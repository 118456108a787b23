/*
 * Returns the one GraphqlRequestBodySerializer instance, the entry point for serializing request
 * bodies.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class GraphqlRequestBodyCompanion {

    public final KSerializer serializer() {
        return GraphqlRequestBodySerializer.instance;
    }
}
