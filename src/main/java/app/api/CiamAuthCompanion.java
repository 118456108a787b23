/*
 * Hands out the single shared CiamAuthSerializer instance for CiamAuth.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class CiamAuthCompanion {
    public final KSerializer serializer() {
        return CiamAuthSerializer.INSTANCE;
    }
}
