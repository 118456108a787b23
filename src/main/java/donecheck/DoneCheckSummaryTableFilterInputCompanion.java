package donecheck;

import kotlinx.serialization.KSerializer;
public final  class DoneCheckSummaryTableFilterInputCompanion {
    
    /**
     * Returns the shared serializer instance for DoneCheckSummaryTableFilterInput.
     */
    public final KSerializer serializer() {
        return DoneCheckSummaryTableFilterInputSerializer.INSTANCE;
    }
}
