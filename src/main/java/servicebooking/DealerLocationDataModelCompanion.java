/*
 * Hands out the single DealerLocationDataModelSerializer instance through the model's Companion.
 */
package servicebooking;

import kotlinx.serialization.KSerializer;

public final class DealerLocationDataModelCompanion {
    public final KSerializer serializer() {
        return DealerLocationDataModelSerializer.instance;
    }
}
