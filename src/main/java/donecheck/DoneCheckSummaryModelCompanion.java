package donecheck;

public final  class DoneCheckSummaryModelCompanion {
    
    public final hl.b_2 serializer() {
        // This always returns the one shared serializer instance.
        return DoneCheckSummaryModelSerializer.INSTANCE;
    }
}
