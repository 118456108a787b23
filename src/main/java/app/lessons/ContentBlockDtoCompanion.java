/*
 * Returns the shared ContentBlockDto serializer singleton to callers.
 */
package app.lessons;

import kotlinx.serialization.KSerializer;

public final class ContentBlockDtoCompanion {
    public final KSerializer serializer() {
        return ContentBlockDtoSerializer.INSTANCE;
    }
}
