/*
 * Returns the shared RatingsResponseDtoSerializer instance as the serializer for
 * RatingsResponseDto.
 */
package app.ratings;

import kotlinx.serialization.KSerializer;

public final class RatingsResponseDtoCompanion {
    public final KSerializer serializer() {
        return RatingsResponseDtoSerializer.instance;
    }
}
