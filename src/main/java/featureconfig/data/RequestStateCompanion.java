/*
 * Returns the serializer stored in RHStartStopRequestState.serializerLazy, cast to KSerializer and
 * read from that field on each call.
 */
package featureconfig.data;

import kotlinx.serialization.KSerializer;
import shared.library.tortador.startstop.domain.RHStartStopRequestState;

public final class RequestStateCompanion {
    public final KSerializer serializer() {
        return (KSerializer)RHStartStopRequestState.serializerLazy.getValue();
    }
}
