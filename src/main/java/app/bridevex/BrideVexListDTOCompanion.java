/*
 * Returns the one shared BrideVexListDTOSerializer instance for this type.
 */
package app.bridevex;

import kotlinx.serialization.KSerializer;

public final class BrideVexListDTOCompanion {
    public final KSerializer serializer() {
        return BrideVexListDTOSerializer.INSTANCE;
    }
}
