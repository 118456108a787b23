/*
 * Returns the CheckListItemModelSerializer singleton as this model's serializer.
 */
package checklist.model;

import kotlinx.serialization.KSerializer;
public final class CheckListItemModelCompanion {
    public final KSerializer serializer() {
        return CheckListItemModelSerializer.INSTANCE;
    }
}
