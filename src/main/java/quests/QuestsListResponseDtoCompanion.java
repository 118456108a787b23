/*
 * Returns the single QuestsListResponseDtoSerializer instance for QuestsListResponseDto.
 */
package quests;

import kotlinx.serialization.KSerializer;

public final class QuestsListResponseDtoCompanion {
    public final KSerializer serializer() {
        return QuestsListResponseDtoSerializer.INSTANCE;
    }
}
