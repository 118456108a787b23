/*
 * Abstract base of the failed request states. Each subclass returns its RHStartStopError from
 * getError. Its serializer comes from a PUBLICATION-mode lazy. The no-arg constructor routes
 * through RHStartStopRequestState(int), while the int constructor falls back to the parent's
 * no-arg constructor.
 */
package shared.library.tortador.startstop.domain;

import kotlinx.serialization.Serializable;

import kotlin.LazyThreadSafetyMode;

import featureconfig.data.RequestStateSerializerCompanion;

import shared.library.tortador.RHStartStopError;

@Serializable
public abstract class RHStartStopFailure extends RHStartStopRequestState {
    public static final RequestStateSerializerCompanion Companion = new RequestStateSerializerCompanion();
    public static final kotlin.Lazy serializerLazy2 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, RHStartStopFailureSerializerFactory.INSTANCE);

    public abstract RHStartStopError getError();

    public RHStartStopFailure() {
        super(0);
    }

    public RHStartStopFailure(int seen) {
    }
}
