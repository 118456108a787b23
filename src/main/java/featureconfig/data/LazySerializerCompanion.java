/*
 * Returns the serializer held in Success.serializerLazy4, cast to KSerializer and read on each
 * call.
 */
package featureconfig.data;

import kotlinx.serialization.KSerializer;
import shared.library.tortador.startstop.domain.Success;

public final class LazySerializerCompanion {
    public final KSerializer serializer() {
        return (KSerializer)Success.serializerLazy4.getValue();
    }
}
