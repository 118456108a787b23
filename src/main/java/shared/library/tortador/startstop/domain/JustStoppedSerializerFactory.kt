/*
 * Builds, on each invocation, the serializer for the JustStopped singleton object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package shared.library.tortador.startstop.domain

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// ObjectSerializer is library-internal.
internal class JustStoppedSerializerFactory : Lambda<KSerializer<JustStopped>>(0), Function0<KSerializer<JustStopped>> {

    override fun invoke(): KSerializer<JustStopped> {
        // The serial name is repeated in the Success and request-state sealed serializers;
        // changing it in one place only makes them disagree on the discriminator, and earlier
        // output stops decoding.
        return ObjectSerializer("shared.library.tortador.startstop.domain.RHStartStopRequestState.Success.JustStopped", JustStopped.INSTANCE, emptyArray())
    }

    companion object {
        @JvmField
        val INSTANCE = JustStoppedSerializerFactory()
    }
}
