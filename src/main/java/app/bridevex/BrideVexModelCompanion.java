package app.bridevex;

import kotlinx.serialization.KSerializer;
public final class BrideVexModelCompanion {
    /**
     * Returns the shared BrideVexModelSerializer singleton rather than building a new
     * serializer.
     */
    public final KSerializer serializer() {
        return BrideVexModelSerializer.instance;
    }
}
