/*
 * Returns the single DaldaRenDtoSerializer instance as the serializer for DaldaRenDto.
 */
package daldaren;

import kotlinx.serialization.KSerializer;

public final class DaldaRenDtoCompanion {

    public final KSerializer serializer() {
        return DaldaRenDtoSerializer.INSTANCE;
    }
}
