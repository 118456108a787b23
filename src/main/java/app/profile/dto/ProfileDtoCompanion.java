/*
 * Returns the single ProfileDtoSerializer instance to callers that need a serializer.
 */
package app.profile.dto;

import kotlinx.serialization.KSerializer;

public final class ProfileDtoCompanion {
    public final KSerializer serializer() {
        return ProfileDtoSerializer.instance;
    }
}
