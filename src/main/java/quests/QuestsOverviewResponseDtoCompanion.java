/*
 * Returns QuestsOverviewResponseDtoSerializer.instance as the serializer for
 * QuestsOverviewResponseDto.
 */
package quests;

import kotlinx.serialization.KSerializer;

public final class QuestsOverviewResponseDtoCompanion {
    public final KSerializer serializer() {
        return QuestsOverviewResponseDtoSerializer.instance;
    }
}
