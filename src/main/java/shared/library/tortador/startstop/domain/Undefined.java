/*
 * Field-less request state that sits directly under RHStartStopRequestState, outside both Success
 * and RHStartStopFailure. Code can share INSTANCE, yet any Undefined equals any other.
 * serializer() reads one value from a PUBLICATION-mode lazy.
 */
package shared.library.tortador.startstop.domain;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.LazyThreadSafetyMode;

@Serializable
public final class Undefined extends RHStartStopRequestState {
    public static final Undefined INSTANCE = new Undefined();
    public static final kotlin.Lazy serializerLazy8 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, UndefinedSerializerFactory.INSTANCE);

    public Undefined() {
        // Goes through RHStartStopRequestState(int), whose body is empty.
        super(0);
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy8.getValue();
    }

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

    public final int hashCode() {
        // The constant hash matches equals, which compares only the type.
        return -1894685343;
    }

    public final String toString() {
        return "Undefined";
    }
}
