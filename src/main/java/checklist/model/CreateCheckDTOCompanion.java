/*
 * Returns the CreateCheckDTOSerializer singleton for this wrapper.
 */
package checklist.model;

import kotlinx.serialization.KSerializer;
public final class CreateCheckDTOCompanion {
    public final KSerializer serializer() {
        return CreateCheckDTOSerializer.INSTANCE;
    }
}
