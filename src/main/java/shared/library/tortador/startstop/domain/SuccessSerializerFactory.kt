/*
 * Builds the polymorphic serializer for the Success branch of the request states, covering five
 * subclasses. Object states get an ObjectSerializer built inline, while HeaterStarted and
 * JustStarted reuse generated serializers from another package. It repeats the success entries of
 * the full request-state serializer, so a Success field and a request-state field accept the same
 * discriminators only while both lists stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package shared.library.tortador.startstop.domain

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import featureconfig.data.HeaterStartedSerializer
import featureconfig.data.JustStartedSerializer

// Sealed serializer for the success states; ObjectSerializer and the annotated constructor are library-internal.
internal class SuccessSerializerFactory : Lambda<KSerializer<Success>>(0), Function0<KSerializer<Success>> {

    override fun invoke(): KSerializer<Success> {
        // Classes and serializers pair by position; for example the second class, HeaterStopped,
        // is handled by the second serializer.
        return SealedClassSerializer("shared.library.tortador.startstop.domain.RHStartStopRequestState.Success", Success::class, arrayOf(HeaterStarted::class, HeaterStopped::class, InactiveSettings::class, JustStarted::class, JustStopped::class), arrayOf(HeaterStartedSerializer.INSTANCE as KSerializer<out Success>, ObjectSerializer("shared.library.tortador.startstop.domain.RHStartStopRequestState.Success.HeaterStopped", HeaterStopped.INSTANCE, emptyArray()), ObjectSerializer("shared.library.tortador.startstop.domain.RHStartStopRequestState.Success.InactiveSettings", InactiveSettings.INSTANCE, emptyArray()), JustStartedSerializer.INSTANCE as KSerializer<out Success>, ObjectSerializer("shared.library.tortador.startstop.domain.RHStartStopRequestState.Success.JustStopped", JustStopped.INSTANCE, emptyArray())), emptyArray())
    }

    companion object {
        @JvmField
        val INSTANCE = SuccessSerializerFactory()
    }
}
