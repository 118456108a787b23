/*
 * Returns the shared EditBrideVexDTOSerializer instance for EditBrideVexDTO.
 */
package app.bridevex;

import kotlinx.serialization.KSerializer;

public final class EditBrideVexDTOCompanion {
    public final KSerializer serializer() {
        return EditBrideVexDTOSerializer.INSTANCE;
    }
}
