/*
 * Exposes the shared SendCheckDefectInputSerializer singleton as the serializer for
 * SendCheckDefectInput.
 */
package checklist.performcheck;

import kotlinx.serialization.KSerializer;

public final class SendCheckDefectInputCompanion {
    public final KSerializer serializer() {
        return SendCheckDefectInputSerializer.instance;
    }

    public SendCheckDefectInputCompanion() {
    }
}
