package app.bridevex;

import kotlinx.serialization.KSerializer;

/**
 * Gives out the single RemovePhotoBrideVexDTOSerializer instance for this type.
 */
public final class RemovePhotoBrideVexDTOCompanion {
    public final KSerializer serializer() {
        return RemovePhotoBrideVexDTOSerializer.INSTANCE;
    }
}
