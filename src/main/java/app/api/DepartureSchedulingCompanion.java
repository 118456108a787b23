/*
 * Hands out the single shared DepartureSchedulingSerializer instance for DepartureScheduling.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class DepartureSchedulingCompanion {
    public final KSerializer serializer() {
        return DepartureSchedulingSerializer.INSTANCE;
    }
}
