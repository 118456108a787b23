/*
 * Gives static access to the shared FmpAdminSerializer singleton for FmpAdmin.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class FmpAdminCompanion {
    public final KSerializer serializer() {
        return FmpAdminSerializer.Instance;
    }

}
