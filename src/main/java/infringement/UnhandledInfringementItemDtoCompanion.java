/*
 * Returns the one shared UnhandledInfringementItemDtoSerializer instance to callers.
 */
package infringement;

import kotlinx.serialization.KSerializer;

public final class UnhandledInfringementItemDtoCompanion {

    public final KSerializer serializer() {
        return UnhandledInfringementItemDtoSerializer.INSTANCE;
    }
}
