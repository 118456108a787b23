/*
 * Gives callers the shared ServiceNeedEntryDTOSerializer singleton through serializer().
 */
package melradex;

import kotlinx.serialization.KSerializer;

public final class ServiceNeedEntryDTOCompanion {
    public final KSerializer serializer() {
        return ServiceNeedEntryDTOSerializer.INSTANCE;
    }
}
