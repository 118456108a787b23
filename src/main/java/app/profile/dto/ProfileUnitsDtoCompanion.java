/*
 * Returns the shared ProfileUnitsDtoSerializer instance for ProfileUnitsDto.
 */
package app.profile.dto;

import kotlinx.serialization.KSerializer;

public final class ProfileUnitsDtoCompanion
{
    public final KSerializer serializer() {
        return (KSerializer)ProfileUnitsDtoSerializer.instance;
    }
}
