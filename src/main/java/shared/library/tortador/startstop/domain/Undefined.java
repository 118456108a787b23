package shared.library.tortador.startstop.domain;

import kotlin.LazyThreadSafetyMode;

@hl.e_2
public final class Undefined extends RHStartStopRequestState {
    public static final Undefined INSTANCE = new Undefined();
    public static final wh.e_2 serializerLazy8 = kotlin.a_2.c(LazyThreadSafetyMode.PUBLICATION, RHStartStopRequestState$Undefined$1.INSTANCE);

    public Undefined() {
        super(0);
    }

    public final hl.b_2 serializer() {
        return (hl.b_2) serializerLazy8.getValue();
    }

    /**
     * Every Undefined equals every other, so an object from the public constructor matches
     * INSTANCE.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Undefined)) {
            return false;
        }
        ((Undefined) obj).getClass();
        return true;
    }

    /**
     * The constant hash keeps all equal Undefined objects alike and must change only together with
     * equals.
     */
    public final int hashCode() {
        return -1894685343;
    }

    public final String toString() {
        return "Undefined";
    }
}
