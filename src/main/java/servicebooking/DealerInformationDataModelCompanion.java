/*
 * Hands out the single DealerInformationDataModelSerializer instance through the model's
 * Companion.
 */
package servicebooking;

import kotlinx.serialization.KSerializer;

public final class DealerInformationDataModelCompanion {
    public final KSerializer serializer() {
        return DealerInformationDataModelSerializer.instance;
    }
}
