/*
 * Returns the singleton serializer used for DoneChecksObjectDTO values.
 */
package donecheck;

import kotlinx.serialization.KSerializer;
public final class DoneChecksObjectDTOCompanion {
    public final KSerializer serializer() {
        return DoneChecksObjectDTOSerializer.INSTANCE;
    }
}
