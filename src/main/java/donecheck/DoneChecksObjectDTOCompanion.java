package donecheck;

public final class DoneChecksObjectDTOCompanion {
    /**
     * Returns the shared DoneChecksObjectDTOSerializer INSTANCE on every call.
     */
    public final hl.b_2 serializer() {
        return DoneChecksObjectDTOSerializer.INSTANCE;
    }
}
