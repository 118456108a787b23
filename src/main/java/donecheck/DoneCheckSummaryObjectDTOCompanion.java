package donecheck;

public final  class DoneCheckSummaryObjectDTOCompanion {
    
    public final hl.b_2 serializer() {
        // This always returns the one shared serializer instance.
        return DoneCheckSummaryObjectDTOSerializer.INSTANCE;
    }
}
