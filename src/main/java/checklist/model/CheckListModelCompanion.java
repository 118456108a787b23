/*
 * Returns the CheckListModelSerializer singleton as the serializer for checklists.
 */
package checklist.model;

import kotlinx.serialization.KSerializer;
public final class CheckListModelCompanion {
    public final KSerializer serializer() {
        return CheckListModelSerializer.INSTANCE;
    }
}
