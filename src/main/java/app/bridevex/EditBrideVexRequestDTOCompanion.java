/*
 * Returns the one shared serializer instance for EditBrideVexRequestDTO.
 */
package app.bridevex;

import kotlinx.serialization.KSerializer;

public final class EditBrideVexRequestDTOCompanion {
    public final KSerializer serializer() {
        return EditBrideVexRequestDTOSerializer.INSTANCE;
    }
}
