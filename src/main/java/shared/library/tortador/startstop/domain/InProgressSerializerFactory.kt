/*
 * Builds, on each invocation, the serializer for the InProgress singleton object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package shared.library.tortador.startstop.domain

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// ObjectSerializer is library-internal.
internal class InProgressSerializerFactory : Lambda<KSerializer<InProgress>>(0), Function0<KSerializer<InProgress>> {

    override fun invoke(): KSerializer<InProgress> {
        // The serial name matches the InProgress entry in the request-state sealed serializer and
        // is the discriminator written to output; decoding yields InProgress.INSTANCE.
        return ObjectSerializer("shared.library.tortador.startstop.domain.RHStartStopRequestState.InProgress", InProgress.INSTANCE, emptyArray())
    }

    companion object {
        @JvmField
        val INSTANCE = InProgressSerializerFactory()
    }
}
