@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package shared.library.tortador.startstop.domain

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import featureconfig.data.FailedSettingsSerializer
import featureconfig.data.HeaterStartedSerializer
import featureconfig.data.JustFailedToStartSerializer
import featureconfig.data.JustFailedToStopSerializer
import featureconfig.data.JustStartedSerializer

// Sealed serializer covering every request state; ObjectSerializer and the annotated constructor are library-internal.
internal class RHStartStopRequestStateSerializerFactory : Lambda<KSerializer<RHStartStopRequestState>>(0), Function0<KSerializer<RHStartStopRequestState>> {

    /**
     * Each call builds a fresh serializer, so callers should cache the result.
     */
    override fun invoke(): KSerializer<RHStartStopRequestState> {
        // Subclasses and serializers pair by position, so both arrays must keep the same order and
        // length; SealedClassSerializer rejects a length mismatch. Each serial name becomes the
        // discriminator written to output, must be unique, and renaming one stops previously
        // encoded data from decoding. RHStartStopFailure and Success have their own sealed serializers
        // listing subsets of these classes, so a new state belongs in both places.
        return SealedClassSerializer("shared.library.tortador.startstop.domain.RHStartStopRequestState", RHStartStopRequestState::class, arrayOf(StartFailed::class, StopFailed::class, RequestFailed::class, InProgress::class, HeaterStarted::class, HeaterStopped::class, InactiveSettings::class, JustStarted::class, JustStopped::class, Undefined::class), arrayOf(FailedSettingsSerializer.INSTANCE as KSerializer<out RHStartStopRequestState>, JustFailedToStartSerializer.INSTANCE as KSerializer<out RHStartStopRequestState>, JustFailedToStopSerializer.INSTANCE as KSerializer<out RHStartStopRequestState>, ObjectSerializer("shared.library.tortador.startstop.domain.RHStartStopRequestState.InProgress", InProgress.INSTANCE, emptyArray()), HeaterStartedSerializer.INSTANCE as KSerializer<out RHStartStopRequestState>, ObjectSerializer("shared.library.tortador.startstop.domain.RHStartStopRequestState.Success.HeaterStopped", HeaterStopped.INSTANCE, emptyArray()), ObjectSerializer("shared.library.tortador.startstop.domain.RHStartStopRequestState.Success.InactiveSettings", InactiveSettings.INSTANCE, emptyArray()), JustStartedSerializer.INSTANCE as KSerializer<out RHStartStopRequestState>, ObjectSerializer("shared.library.tortador.startstop.domain.RHStartStopRequestState.Success.JustStopped", JustStopped.INSTANCE, emptyArray()), ObjectSerializer("shared.library.tortador.startstop.domain.RHStartStopRequestState.Undefined", Undefined.INSTANCE, emptyArray())), emptyArray())
    }

    companion object {
        @JvmField
        val INSTANCE = RHStartStopRequestStateSerializerFactory()
    }
}
