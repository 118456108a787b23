/*
 * Gives access to the shared DailyProfileSerializer instance through DailyProfile.Companion.
 */
package app.elnevio.model;

import kotlinx.serialization.KSerializer;

public final class DailyProfileCompanion {
    public final KSerializer serializer() {
        return DailyProfileSerializer.INSTANCE;
    }
}
