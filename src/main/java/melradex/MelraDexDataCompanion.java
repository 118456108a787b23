/*
 * Gives callers the shared MelraDexDataSerializer singleton through serializer().
 */
package melradex;

import kotlinx.serialization.KSerializer;

public final class MelraDexDataCompanion {
    public final KSerializer serializer() {
        return MelraDexDataSerializer.INSTANCE;
    }
}
