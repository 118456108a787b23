/*
 * Returns the shared UpdateRatingRequestBodySerializer instance as the serializer for
 * UpdateRatingRequestBody.
 */
package app.ratings;

import kotlinx.serialization.KSerializer;

public final class UpdateRatingRequestBodyCompanion {
    public final KSerializer serializer() {
        return UpdateRatingRequestBodySerializer.instance;
    }
}
