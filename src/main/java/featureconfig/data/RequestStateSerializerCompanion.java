/*
 * Returns the serializer stored in RHStartStopFailure.serializerLazy2, cast to KSerializer and
 * read from that field on each call.
 */
package featureconfig.data;

import kotlinx.serialization.KSerializer;
import shared.library.tortador.startstop.domain.RHStartStopFailure;

public final class RequestStateSerializerCompanion {
    public final KSerializer serializer() {
        return (KSerializer)RHStartStopFailure.serializerLazy2.getValue();
    }
}
