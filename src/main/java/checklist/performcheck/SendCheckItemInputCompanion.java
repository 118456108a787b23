/*
 * Returns the shared SendCheckItemInputSerializer singleton, which builds SendCheckItemInput
 * values.
 */
package checklist.performcheck;

import kotlinx.serialization.KSerializer;

public final class SendCheckItemInputCompanion {
    public final KSerializer serializer() {
        return SendCheckItemInputSerializer.instance;
    }

    public SendCheckItemInputCompanion() {
    }
}
