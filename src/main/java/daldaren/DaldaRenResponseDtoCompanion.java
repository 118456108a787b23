/*
 * Returns the single DaldaRenResponseDtoSerializer instance as the serializer for
 * DaldaRenResponseDto.
 */
package daldaren;

import kotlinx.serialization.KSerializer;

public final class DaldaRenResponseDtoCompanion {

    public final KSerializer serializer() {
        return DaldaRenResponseDtoSerializer.INSTANCE;
    }
}
