package shared.library.tortador.startstop.domain;

import kotlin.LazyThreadSafetyMode;

@hl.e_2
public final class JustStopped extends Success {
    public static final JustStopped INSTANCE = new JustStopped();
    public static final wh.e_2 serializerLazy7 = kotlin.a_2.c(LazyThreadSafetyMode.PUBLICATION, RHStartStopRequestState$Success$JustStopped$1.INSTANCE);

    public JustStopped() {
    }

    public final hl.b_2 serializer() {
        return (hl.b_2) serializerLazy7.getValue();
    }

    /**
     * Any JustStopped equals any other, so identity with INSTANCE is not required.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JustStopped)) {
            return false;
        }
        ((JustStopped) obj).getClass();
        return true;
    }

    /**
     * The hash is fixed so that equal instances always agree, and it must stay consistent with
     * equals.
     */
    public final int hashCode() {
        return -1542346617;
    }

    public final String toString() {
        return "JustStopped";
    }
}
