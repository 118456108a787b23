/*
 * Returns the shared SendCheckInputSerializer singleton as the serializer for SendCheckInput.
 */
package checklist.performcheck;

import kotlinx.serialization.KSerializer;

public final class SendCheckInputCompanion {
    public final KSerializer serializer() {
        return SendCheckInputSerializer.instance;
    }

    public SendCheckInputCompanion() {
    }
}
