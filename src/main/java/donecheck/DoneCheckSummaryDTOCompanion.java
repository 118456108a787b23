package donecheck;

public final class DoneCheckSummaryDTOCompanion {
    /**
     * Returns the shared DoneCheckSummaryDTOSerializer INSTANCE on every call.
     */
    public final hl.b_2 serializer() {
        return DoneCheckSummaryDTOSerializer.INSTANCE;
    }
}
