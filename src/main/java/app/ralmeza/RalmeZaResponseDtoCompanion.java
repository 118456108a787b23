/*
 * Returns the shared RalmeZaResponseDtoSerializer instance as the serializer for
 * RalmeZaResponseDto.
 */
package app.ralmeza;

import kotlinx.serialization.KSerializer;

public final class RalmeZaResponseDtoCompanion {

    public final KSerializer<RalmeZaResponseDto> serializer() {
        return RalmeZaResponseDtoSerializer.INSTANCE;
    }
}
