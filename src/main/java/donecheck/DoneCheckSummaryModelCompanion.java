package donecheck;

import kotlinx.serialization.KSerializer;
public final  class DoneCheckSummaryModelCompanion {
    
    /**
     * Returns the shared serializer instance for DoneCheckSummaryModel.
     */
    public final KSerializer serializer() {
        return DoneCheckSummaryModelSerializer.INSTANCE;
    }
}
