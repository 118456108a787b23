/*
 * Static access point returning the shared FindWorkshopsFilterModel serializer singleton.
 */
package dealer.workshop;

import kotlinx.serialization.KSerializer;

public final class FindWorkshopsFilterModelCompanion {
    public final KSerializer serializer() { return FindWorkshopsFilterModelSerializer.INSTANCE; }
}
