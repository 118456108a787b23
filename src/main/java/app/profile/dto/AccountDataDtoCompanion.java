/*
 * Gives access to the one shared AccountDataDtoSerializer instance through serializer().
 */
package app.profile.dto;

import kotlinx.serialization.KSerializer;

public final class AccountDataDtoCompanion {
    public final KSerializer serializer() {
        return AccountDataDtoSerializer.instance;
    }
}
