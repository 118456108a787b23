/*
 * Hands out the single WorkshopPhoneModelSerializer instance through the model's Companion.
 */
package servicebooking;

import kotlinx.serialization.KSerializer;

public final class WorkshopPhoneModelCompanion {
    public final KSerializer serializer() {
        return WorkshopPhoneModelSerializer.instance;
    }
}
