/*
 * Gives callers the one shared serializer instance for DoneCheckSummaryDataDTO.
 */
package donecheck;

import kotlinx.serialization.KSerializer;
public final  class DoneCheckSummaryDataDTOCompanion {
    
    public final KSerializer serializer() {
        return DoneCheckSummaryDataDTOSerializer.INSTANCE;
    }
}
