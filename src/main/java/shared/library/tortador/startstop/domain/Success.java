package shared.library.tortador.startstop.domain;

import kotlin.LazyThreadSafetyMode;

import featureconfig.data.LazySerializerCompanion;

/**
 * Parent of the successful outcomes. seen is ignored by the int constructor.
 */
@hl.e_2
public abstract class Success extends RHStartStopRequestState {
    public static final LazySerializerCompanion Companion = new LazySerializerCompanion();
    public static final wh.e_2 serializerLazy4 = kotlin.a_2.c(LazyThreadSafetyMode.PUBLICATION, RHStartStopRequestState$Success$Companion$1.INSTANCE);

    public Success() {
        super(0);
    }

    public Success(int seen) {
    }
}
