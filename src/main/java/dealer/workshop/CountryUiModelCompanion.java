/*
 * Static access point returning the shared CountryUiModel serializer singleton.
 */
package dealer.workshop;

import kotlinx.serialization.KSerializer;

public final class CountryUiModelCompanion {
    public final KSerializer serializer() { return CountryUiModelSerializer.INSTANCE; }
}
