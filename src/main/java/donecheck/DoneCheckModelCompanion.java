package donecheck;

public final class DoneCheckModelCompanion {
    /**
     * Returns the shared DoneCheckModelSerializer INSTANCE on every call.
     */
    public final hl.b_2 serializer() {
        return DoneCheckModelSerializer.INSTANCE;
    }
}
