/*
 * Gives callers the shared serializer singleton for DoneChecksTableFilterInput values.
 */
package donecheck;

import kotlinx.serialization.KSerializer;
public final class DoneChecksTableFilterInputCompanion {
    public final KSerializer serializer() {
        return DoneChecksTableFilterInputSerializer.INSTANCE;
    }
}
