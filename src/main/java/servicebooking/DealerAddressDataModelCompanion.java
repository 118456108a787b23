/*
 * Hands out the single DealerAddressDataModelSerializer instance through the model's Companion.
 */
package servicebooking;

import kotlinx.serialization.KSerializer;

public final class DealerAddressDataModelCompanion {
    public final KSerializer serializer() {
        return DealerAddressDataModelSerializer.instance;
    }
}
