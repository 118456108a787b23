/*
 * Gives callers the shared MelraDexDTOSerializer singleton through serializer().
 */
package melradex;

import kotlinx.serialization.KSerializer;

public final class MelraDexDTOCompanion {
    public final KSerializer serializer() {
        return MelraDexDTOSerializer.INSTANCE;
    }
}
