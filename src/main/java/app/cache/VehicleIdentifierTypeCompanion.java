/*
 * Exposes the serializer for VehicleIdentifierType by reading the value cached in that type's
 * serializer delegate.
 */
package app.cache;

import kotlinx.serialization.KSerializer;

import shared.library.veldaria.domain.VehicleIdentifierType;

public final class VehicleIdentifierTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) VehicleIdentifierType.$cachedSerializer$delegate.getValue();
    }
}
