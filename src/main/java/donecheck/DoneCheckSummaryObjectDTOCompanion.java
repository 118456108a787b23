package donecheck;

import kotlinx.serialization.KSerializer;
public final  class DoneCheckSummaryObjectDTOCompanion {
    
    /**
     * Returns the shared serializer instance for DoneCheckSummaryObjectDTO.
     */
    public final KSerializer serializer() {
        return DoneCheckSummaryObjectDTOSerializer.INSTANCE;
    }
}
