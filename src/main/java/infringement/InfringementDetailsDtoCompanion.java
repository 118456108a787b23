/*
 * Gives callers the single shared InfringementDetailsDtoSerializer instance.
 */
package infringement;

import kotlinx.serialization.KSerializer;

public final class InfringementDetailsDtoCompanion {

    public final KSerializer serializer() {
        return InfringementDetailsDtoSerializer.INSTANCE;
    }
}
