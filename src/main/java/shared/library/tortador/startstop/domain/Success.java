/*
 * Abstract parent of HeaterStarted, HeaterStopped, InactiveSettings, JustStarted and JustStopped.
 * Its serializer comes from a PUBLICATION-mode lazy, and its no-arg constructor routes through
 * RHStartStopRequestState(int).
 */
package shared.library.tortador.startstop.domain;

import kotlinx.serialization.Serializable;

import kotlin.LazyThreadSafetyMode;

import featureconfig.data.LazySerializerCompanion;

@Serializable
public abstract class Success extends RHStartStopRequestState {
    public static final LazySerializerCompanion Companion = new LazySerializerCompanion();
    public static final kotlin.Lazy serializerLazy4 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SuccessSerializerFactory.INSTANCE);

    public Success() {
        super(0);
    }

    public Success(int seen) {
    }
}
