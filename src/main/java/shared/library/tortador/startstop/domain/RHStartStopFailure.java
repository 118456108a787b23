package shared.library.tortador.startstop.domain;

import kotlin.LazyThreadSafetyMode;

import featureconfig.data.RequestStateSerializerCompanion;

import shared.library.tortador.RHStartStopError;

/**
 * Parent of the failed outcomes. Each subclass carries the RHStartStopError that getError returns.
 */
@hl.e_2
public abstract class RHStartStopFailure extends RHStartStopRequestState {
    public static final RequestStateSerializerCompanion Companion = new RequestStateSerializerCompanion();
    public static final wh.e_2 serializerLazy2 = kotlin.a_2.c(LazyThreadSafetyMode.PUBLICATION, RHStartStopRequestState$Failure$Companion$1.INSTANCE);

    public abstract RHStartStopError getError();

    public RHStartStopFailure() {
        super(0);
    }

    /**
     * seen is ignored. This constructor falls back to the no-argument parent constructor.
     */
    public RHStartStopFailure(int seen) {
    }
}
