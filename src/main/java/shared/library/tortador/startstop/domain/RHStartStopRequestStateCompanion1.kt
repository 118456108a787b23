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
import shared.library.tortador.startstop.domain.RHStartStopRequestState.InProgress
import shared.library.tortador.startstop.domain.RHStartStopRequestState.Success.HeaterStopped
import shared.library.tortador.startstop.domain.RHStartStopRequestState.Success.InactiveSettings
import shared.library.tortador.startstop.domain.RHStartStopRequestState.Success.JustStopped
import shared.library.tortador.startstop.domain.RHStartStopRequestState.Undefined

// Sealed serializer covering every request state; ObjectSerializer and the annotated constructor are library-internal.
internal class RHStartStopRequestStateCompanion1 : Lambda<KSerializer<RHStartStopRequestState>>(0), Function0<KSerializer<RHStartStopRequestState>> {

    /**
     * Each call builds a fresh serializer, so callers should cache the result.
     */
    override fun invoke(): KSerializer<RHStartStopRequestState> {
        // Subclasses and serializers pair by position, so both arrays must keep the same order and
        // length; SealedClassSerializer rejects a length mismatch. Each serial name becomes the
        // discriminator written to output, must be unique, and renaming one stops previously
        // encoded data from decoding. Failure and Success have their own sealed serializers
        // listing subsets of these classes, so a new state belongs in both places.
        return SealedClassSerializer("shared.library.tortador.startstop.domain.RHStartStopRequestState", RHStartStopRequestState::class, arrayOf(StartFailed::class, StopFailed::class, RequestFailed::class, InProgress::class, HeaterStarted::class, HeaterStopped::class, InactiveSettings::class, JustStarted::class, JustStopped::class, Undefined::class), arrayOf(FailedSettingsSerializer, JustFailedToStartSerializer, JustFailedToStopSerializer, ObjectSerializer("shared.library.tortador.startstop.domain.RHStartStopRequestState.InProgress", InProgress, emptyArray()), HeaterStartedSerializer, ObjectSerializer("shared.library.tortador.startstop.domain.RHStartStopRequestState.Success.HeaterStopped", HeaterStopped, emptyArray()), ObjectSerializer("shared.library.tortador.startstop.domain.RHStartStopRequestState.Success.InactiveSettings", InactiveSettings, emptyArray()), JustStartedSerializer, ObjectSerializer("shared.library.tortador.startstop.domain.RHStartStopRequestState.Success.JustStopped", JustStopped, emptyArray()), ObjectSerializer("shared.library.tortador.startstop.domain.RHStartStopRequestState.Undefined", Undefined, emptyArray())), emptyArray())
    }

    companion object {
        @JvmField
        val INSTANCE = RHStartStopRequestStateCompanion1()
    }
}
