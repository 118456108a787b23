/*
 * Companion object that returns the shared BadgesOverviewResponseDtoSerializer singleton.
 */
package badges;

import kotlinx.serialization.KSerializer;

public final class BadgesOverviewResponseDtoSerializerHolder {
    public final KSerializer serializer() {
        return BadgesOverviewResponseDtoSerializer.INSTANCE;
    }
}
