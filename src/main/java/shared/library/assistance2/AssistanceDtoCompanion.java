/*
 * Returns the shared AssistanceDtoSerializer instance for the AssistanceDTO class.
 */
package shared.library.assistance2;

import kotlinx.serialization.KSerializer;

public final class AssistanceDtoCompanion {

    public final KSerializer serializer() {
        return AssistanceDtoSerializer.INSTANCE;
    }
}
