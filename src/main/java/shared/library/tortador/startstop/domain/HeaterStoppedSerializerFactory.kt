/*
 * Builds, on each invocation, the serializer for the HeaterStopped singleton object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package shared.library.tortador.startstop.domain

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// ObjectSerializer is library-internal.
internal class HeaterStoppedSerializerFactory : Lambda<KSerializer<HeaterStopped>>(0), Function0<KSerializer<HeaterStopped>> {

    override fun invoke(): KSerializer<HeaterStopped> {
        // This serial name must match the HeaterStopped entries in the Success and request-state
        // sealed serializers; the object encodes as an empty structure and decodes back to
        // HeaterStopped.INSTANCE.
        return ObjectSerializer("shared.library.tortador.startstop.domain.RHStartStopRequestState.Success.HeaterStopped", HeaterStopped.INSTANCE, emptyArray())
    }

    companion object {
        @JvmField
        val INSTANCE = HeaterStoppedSerializerFactory()
    }
}
