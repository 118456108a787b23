/*
 * Entry point for callers that need the DoneCheckModel serializer singleton.
 */
package donecheck;

import kotlinx.serialization.KSerializer;
public final class DoneCheckModelCompanion {
    public final KSerializer serializer() {
        return DoneCheckModelSerializer.INSTANCE;
    }
}
