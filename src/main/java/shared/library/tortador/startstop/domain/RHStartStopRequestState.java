package shared.library.tortador.startstop.domain;

import kotlin.LazyThreadSafetyMode;

import featureconfig.data.RequestStateCompanion;

/**
 * Root of all start/stop request states. Neither constructor reads its argument or sets any state.
 */
@hl.e_2
public abstract class RHStartStopRequestState {
    public static final RequestStateCompanion Companion = new RequestStateCompanion();
    public static final wh.e_2 serializerLazy = kotlin.a_2.c(LazyThreadSafetyMode.PUBLICATION, RHStartStopRequestState$Companion$1.INSTANCE);

    public RHStartStopRequestState() {
    }

    public RHStartStopRequestState(int seen) {
    }
}
