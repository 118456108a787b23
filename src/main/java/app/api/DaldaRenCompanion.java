/*
 * Gives static access to the shared DaldaRenSerializer singleton for DaldaRen.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class DaldaRenCompanion {
    public final KSerializer serializer() {
        return DaldaRenSerializer.Instance;
    }

}
