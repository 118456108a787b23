/*
 * Gives callers the single shared serializer for DriverAppFacade values.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class DriverAppFacadeCompanion {
    public final KSerializer serializer() {
        return DriverAppFacadeSerializer.INSTANCE;
    }
}
