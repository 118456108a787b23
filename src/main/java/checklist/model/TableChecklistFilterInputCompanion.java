/*
 * Returns the TableChecklistFilterInputSerializer singleton as this input's serializer.
 */
package checklist.model;

import kotlinx.serialization.KSerializer;
public final class TableChecklistFilterInputCompanion {
    public final KSerializer serializer() {
        return TableChecklistFilterInputSerializer.INSTANCE;
    }
}
