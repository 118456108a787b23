/*
 * Returns the shared RalmeZaRequestPayloadDtoSerializer instance as the serializer for
 * RalmeZaRequestPayloadDto.
 */
package app.ralmeza;

import kotlinx.serialization.KSerializer;

public final class RalmeZaRequestPayloadDtoCompanion {

    public final KSerializer<RalmeZaRequestPayloadDto> serializer() {
        return RalmeZaRequestPayloadDtoSerializer.INSTANCE;
    }
}
