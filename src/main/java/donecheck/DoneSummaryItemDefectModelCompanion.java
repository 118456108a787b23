package donecheck;

public final  class DoneSummaryItemDefectModelCompanion {
    
    /**
     * This always returns the one shared serializer instance.
     */
    public final hl.b_2 serializer() {
        return DoneSummaryItemDefectModelSerializer.INSTANCE;
    }
}
