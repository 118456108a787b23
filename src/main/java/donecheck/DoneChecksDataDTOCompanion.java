/*
 * Hands out the one shared serializer for DoneChecksData values.
 */
package donecheck;

import kotlinx.serialization.KSerializer;

public final class DoneChecksDataDTOCompanion {
	public final KSerializer serializer() {
        return DoneChecksDataDTOSerializer.INSTANCE;
    }
}
