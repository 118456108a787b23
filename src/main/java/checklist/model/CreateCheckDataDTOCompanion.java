/*
 * Returns the CreateCheckDataDTOSerializer singleton for this payload.
 */
package checklist.model;

import kotlinx.serialization.KSerializer;
public final class CreateCheckDataDTOCompanion {
    public final KSerializer serializer() {
        return CreateCheckDataDTOSerializer.INSTANCE;
    }
}
