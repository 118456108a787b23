/*
 * Companion object that returns the shared BadgeOverviewDtoSerializer singleton.
 */
package badges;

import kotlinx.serialization.KSerializer;

public final class BadgeOverviewDtoSerializerHolder {
    public final KSerializer serializer() {
        return BadgeOverviewDtoSerializer.INSTANCE;
    }
}
