/*
 * Companion object that exposes the shared BadgeDetailsDtoSerializer singleton.
 */
package badges;

import kotlinx.serialization.KSerializer;

public final class BadgeDetailsDtoSerializerHolder {
    public final KSerializer serializer() {
        return BadgeDetailsDtoSerializer.INSTANCE;
    }
}
