package app.bridevex;

public final class BrideVexModelCompanion {
    /**
     * Returns the shared BrideVexModelSerializer singleton rather than building a new
     * serializer.
     */
    public final hl.b_2 serializer() {
        return BrideVexModelSerializer.INSTANCE;
    }
}
