/*
 * Returns the singleton serializer used for DoneCheckSummaryDTO values.
 */
package donecheck;

import kotlinx.serialization.KSerializer;
public final class DoneCheckSummaryDTOCompanion {
    public final KSerializer serializer() {
        return DoneCheckSummaryDTOSerializer.INSTANCE;
    }
}
