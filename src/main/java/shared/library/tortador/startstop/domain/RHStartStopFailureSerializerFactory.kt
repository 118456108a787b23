@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package shared.library.tortador.startstop.domain

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import featureconfig.data.FailedSettingsSerializer
import featureconfig.data.JustFailedToStartSerializer
import featureconfig.data.JustFailedToStopSerializer

// Sealed serializer for the failure states; the annotated constructor is library-internal.
internal class RHStartStopFailureSerializerFactory : Lambda<KSerializer<RHStartStopFailure>>(0), Function0<KSerializer<RHStartStopFailure>> {

    override fun invoke(): KSerializer<RHStartStopFailure> {
        // The three failure classes pair by position with their serializers. This list must match
        // the failure entries of the full request-state serializer, or a RHStartStopFailure field and an
        // RHStartStopRequestState field accept different input.
        return SealedClassSerializer("shared.library.tortador.startstop.domain.RHStartStopRequestState.Failure", RHStartStopFailure::class, arrayOf(StartFailed::class, StopFailed::class, RequestFailed::class), arrayOf(FailedSettingsSerializer.INSTANCE as KSerializer<out RHStartStopFailure>, JustFailedToStartSerializer.INSTANCE as KSerializer<out RHStartStopFailure>, JustFailedToStopSerializer.INSTANCE as KSerializer<out RHStartStopFailure>), emptyArray())
    }

    companion object {
        @JvmField
        val INSTANCE = RHStartStopFailureSerializerFactory()
    }
}
