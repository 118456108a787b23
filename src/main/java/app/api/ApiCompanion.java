/*
 * Gives callers the shared ApiSerializer instance used to encode and decode Api.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class ApiCompanion {

    public final KSerializer serializer() {
        return ApiSerializer.instance;
    }
}
