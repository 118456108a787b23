package shared.library.tortador.startstop.domain;

import kotlin.LazyThreadSafetyMode;

@hl.e_2
public final class HeaterStopped extends Success {
    public static final HeaterStopped INSTANCE = new HeaterStopped();
    public static final wh.e_2 serializerLazy5 = kotlin.a_2.c(LazyThreadSafetyMode.PUBLICATION, RHStartStopRequestState$Success$HeaterStopped$1.INSTANCE);

    public HeaterStopped() {
    }

    public final hl.b_2 serializer() {
        return (hl.b_2) serializerLazy5.getValue();
    }

    /**
     * Every HeaterStopped equals every other, so a new HeaterStopped() matches INSTANCE.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaterStopped)) {
            return false;
        }
        ((HeaterStopped) obj).getClass();
        return true;
    }

    /**
     * The constant hash matches that equality and must change only together with equals.
     */
    public final int hashCode() {
        return -255972298;
    }

    public final String toString() {
        return "HeaterStopped";
    }
}
