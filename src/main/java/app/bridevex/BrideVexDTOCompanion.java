package app.bridevex;

import kotlinx.serialization.KSerializer;

public final class BrideVexDTOCompanion {
    /**
     * Returns the shared BrideVexDTOSerializer singleton rather than a new serializer.
     */
    public final KSerializer serializer() {
        return BrideVexDTOSerializer.INSTANCE;
    }
}
