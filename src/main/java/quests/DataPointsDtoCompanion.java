/*
 * Returns the single DataPointsDtoSerializer instance used for DataPointsDto.
 */
package quests;

import kotlinx.serialization.KSerializer;

public final class DataPointsDtoCompanion {
    public final KSerializer serializer() {
        return DataPointsDtoSerializer.INSTANCE;
    }
}
