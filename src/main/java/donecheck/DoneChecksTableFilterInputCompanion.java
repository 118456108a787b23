package donecheck;

public final class DoneChecksTableFilterInputCompanion {
    /**
     * Returns the shared DoneChecksTableFilterInputSerializer INSTANCE on every call.
     */
    public final hl.b_2 serializer() {
        return DoneChecksTableFilterInputSerializer.INSTANCE;
    }
}
