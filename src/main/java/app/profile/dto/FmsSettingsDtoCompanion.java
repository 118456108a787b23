/*
 * Returns the single FmsSettingsDtoSerializer instance to callers that need a serializer.
 */
package app.profile.dto;

import kotlinx.serialization.KSerializer;

public final class FmsSettingsDtoCompanion {
    public final KSerializer serializer() {
        return FmsSettingsDtoSerializer.instance;
    }
}
