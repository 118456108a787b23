/*
 * Gives access to the shared RHSettingsResponseDTO serializer instance.
 */
package app.tortador;

import kotlinx.serialization.KSerializer;

public final class RhSettingsResponseDtoCompanion {

    public final KSerializer serializer() {
        return RhSettingsResponseDtoSerializer.INSTANCE;
    }
}
