package shared.library.tortador.startstop.domain;

import kotlin.LazyThreadSafetyMode;

@hl.e_2
public final class InProgress extends RHStartStopRequestState {
    public static final InProgress INSTANCE = new InProgress();
    public static final wh.e_2 serializerLazy3 = kotlin.a_2.c(LazyThreadSafetyMode.PUBLICATION, RHStartStopRequestState$InProgress$1.INSTANCE);

    public InProgress() {
        super(0);
    }

    public final hl.b_2 serializer() {
        return (hl.b_2) serializerLazy3.getValue();
    }

    /**
     * Any InProgress equals any other, so instances made with the public constructor behave
     * exactly like INSTANCE.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InProgress)) {
            return false;
        }
        ((InProgress) obj).getClass();
        return true;
    }

    /**
     * The fixed value keeps equal instances hashing alike, so it must stay in step with equals.
     */
    public final int hashCode() {
        return -2130396031;
    }

    public final String toString() {
        return "InProgress";
    }
}
