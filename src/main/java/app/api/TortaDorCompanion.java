package app.api;

import kotlinx.serialization.KSerializer;

public final class TortaDorCompanion {
    /**
     * Always returns the single shared TortaDorSerializer instance.
     */
    public final KSerializer serializer() {
        return TortaDorSerializer.INSTANCE;
    }
}
