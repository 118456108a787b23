package donecheck;

public final  class DoneCheckSummaryTableFilterInputCompanion {
    
    public final hl.b_2 serializer() {
        // This always returns the one shared serializer instance.
        return DoneCheckSummaryTableFilterInputSerializer.INSTANCE;
    }
}
