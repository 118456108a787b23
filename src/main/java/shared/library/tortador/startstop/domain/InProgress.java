/*
 * Field-less request state that sits directly under RHStartStopRequestState, outside both Success
 * and RHStartStopFailure. Code can share INSTANCE, yet any other InProgress still equals it. Each
 * serializer() call reads the same serializer from a PUBLICATION-mode lazy.
 */
package shared.library.tortador.startstop.domain;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.LazyThreadSafetyMode;

@Serializable
public final class InProgress extends RHStartStopRequestState {
    public static final InProgress INSTANCE = new InProgress();
    public static final kotlin.Lazy serializerLazy3 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, InProgressSerializerFactory.INSTANCE);

    public InProgress() {
        // Goes through RHStartStopRequestState(int), whose body is empty.
        super(0);
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy3.getValue();
    }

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

    public final int hashCode() {
        // The hash is fixed because equals makes all InProgress instances equal.
        return -2130396031;
    }

    public final String toString() {
        return "InProgress";
    }
}
