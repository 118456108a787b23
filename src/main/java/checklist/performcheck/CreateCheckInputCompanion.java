/*
 * Static accessor that returns the shared CreateCheckInputSerializer singleton.
 */
package checklist.performcheck;

import kotlinx.serialization.KSerializer;

public final class CreateCheckInputCompanion {
    public final KSerializer serializer() {
        return CreateCheckInputSerializer.instance;
    }

    public CreateCheckInputCompanion() {
    }
}
