package shared.library.tortador.startstop.domain;

import kotlin.LazyThreadSafetyMode;

@hl.e_2
public final class InactiveSettings extends Success {
    public static final InactiveSettings INSTANCE = new InactiveSettings();
    public static final wh.e_2 serializerLazy6 = kotlin.a_2.c(LazyThreadSafetyMode.PUBLICATION, RHStartStopRequestState$Success$InactiveSettings$1.INSTANCE);

    public InactiveSettings() {
    }

    public final hl.b_2 serializer() {
        return (hl.b_2) serializerLazy6.getValue();
    }

    /**
     * All InactiveSettings objects are equal, whether they are INSTANCE or built with the public
     * constructor.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InactiveSettings)) {
            return false;
        }
        ((InactiveSettings) obj).getClass();
        return true;
    }

    /**
     * The constant hash keeps equal instances in the same bucket and must stay in step with
     * equals.
     */
    public final int hashCode() {
        return 146516008;
    }

    public final String toString() {
        return "InactiveSettings";
    }
}
