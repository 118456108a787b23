/*
 * Field-less success state, normally used through INSTANCE. Its serializer is created on the first
 * serializer() call through a PUBLICATION-mode lazy. equals accepts any JustStopped, so a separate
 * instance still equals INSTANCE.
 */
package shared.library.tortador.startstop.domain;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.LazyThreadSafetyMode;

@Serializable
public final class JustStopped extends Success {
    public static final JustStopped INSTANCE = new JustStopped();
    public static final kotlin.Lazy serializerLazy7 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, JustStoppedSerializerFactory.INSTANCE);

    public JustStopped() {
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy7.getValue();
    }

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

    public final int hashCode() {
        // The fixed value stays consistent with equals, which treats every JustStopped as equal.
        return -1542346617;
    }

    public final String toString() {
        return "JustStopped";
    }
}
