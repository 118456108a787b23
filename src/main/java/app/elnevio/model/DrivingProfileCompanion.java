/*
 * Returns the one shared DrivingProfileSerializer whenever a DrivingProfile serializer is
 * requested.
 */
package app.elnevio.model;

import kotlinx.serialization.KSerializer;

public final class DrivingProfileCompanion {
    public final KSerializer serializer() {
        return DrivingProfileSerializer.INSTANCE;
    }
}
