package donecheck;

import kotlinx.serialization.KSerializer;
public final  class DoneChecksDTOCompanion {
    
    /**
     * Returns the shared serializer instance for DoneChecksDTO.
     */
    public final KSerializer serializer() {
        return DoneChecksDTOSerializer.INSTANCE;
    }
}
