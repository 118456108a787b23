package donecheck;

public final  class DoneCheckSummaryDataDTOCompanion {
    
    /**
     * This always returns the one shared serializer instance.
     */
    public final hl.b_2 serializer() {
        return DoneCheckSummaryDataDTOSerializer.INSTANCE;
    }
}
