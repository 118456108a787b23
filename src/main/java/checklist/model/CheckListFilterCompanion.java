/*
 * Returns the shared CheckListFilterSerializer singleton as the filter's serializer.
 */
package checklist.model;

import kotlinx.serialization.KSerializer;
public final class CheckListFilterCompanion {
    public final KSerializer serializer() {
        return CheckListFilterSerializer.INSTANCE;
    }
}
