/*
 * Returns the CheckListObjectDTOSerializer singleton for this response wrapper.
 */
package checklist.model;

import kotlinx.serialization.KSerializer;
public final class CheckListObjectDTOCompanion {
    public final KSerializer serializer() {
        return CheckListObjectDTOSerializer.INSTANCE;
    }
}
