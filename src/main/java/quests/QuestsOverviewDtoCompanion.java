/*
 * Returns QuestsOverviewDtoSerializer.INSTANCE as the serializer for QuestsOverviewDto.
 */
package quests;

import kotlinx.serialization.KSerializer;

public final class QuestsOverviewDtoCompanion {
    public final KSerializer serializer() {
        return QuestsOverviewDtoSerializer.INSTANCE;
    }
}
