/*
 * Static access point returning the shared WorkshopAddressDataModel serializer singleton.
 */
package dealer.workshop;

import kotlinx.serialization.KSerializer;

public final class WorkshopAddressDataModelCompanion {
    public final KSerializer serializer() { return WorkshopAddressDataModelSerializer.INSTANCE; }
}
