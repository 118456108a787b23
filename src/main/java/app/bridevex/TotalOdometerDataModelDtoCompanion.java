/*
 * Gives callers the serializer for TotalOdometerDataModelDto through the shared INSTANCE.
 */
package app.bridevex;

import kotlinx.serialization.KSerializer;

public final class TotalOdometerDataModelDtoCompanion {
    public final KSerializer serializer() {
        return TotalOdometerDataModelDTOSerializer.INSTANCE;
    }
}
