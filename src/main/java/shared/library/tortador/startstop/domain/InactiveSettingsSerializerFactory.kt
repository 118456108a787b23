/*
 * Builds, on each invocation, the serializer for the InactiveSettings singleton object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package shared.library.tortador.startstop.domain

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// ObjectSerializer is library-internal.
internal class InactiveSettingsSerializerFactory : Lambda<KSerializer<InactiveSettings>>(0), Function0<KSerializer<InactiveSettings>> {

    override fun invoke(): KSerializer<InactiveSettings> {
        // Must keep the same serial name as the InactiveSettings entries in the Success and
        // request-state sealed serializers, which build their own copies; the object encodes with
        // no elements.
        return ObjectSerializer("shared.library.tortador.startstop.domain.RHStartStopRequestState.Success.InactiveSettings", InactiveSettings.INSTANCE, emptyArray())
    }

    companion object {
        @JvmField
        val INSTANCE = InactiveSettingsSerializerFactory()
    }
}
