package donecheck;

import kotlinx.serialization.KSerializer;
public final  class DoneSummaryItemDefectModelCompanion {
    
    /**
     * Returns the shared serializer instance that DoneCheckSummaryModel's defects list uses for
     * each entry.
     */
    public final KSerializer serializer() {
        return DoneSummaryItemDefectModelSerializer.INSTANCE;
    }
}
