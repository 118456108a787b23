/*
 * Field-less success state, normally reached through INSTANCE. Its serializer is created on the
 * first serializer() call through a PUBLICATION-mode lazy. equals accepts any HeaterStopped, so a
 * separately constructed one still equals INSTANCE.
 */
package shared.library.tortador.startstop.domain;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.LazyThreadSafetyMode;

@Serializable
public final class HeaterStopped extends Success {
    public static final HeaterStopped INSTANCE = new HeaterStopped();
    public static final kotlin.Lazy serializerLazy5 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, HeaterStoppedSerializerFactory.INSTANCE);

    public HeaterStopped() {
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy5.getValue();
    }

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

    public final int hashCode() {
        // The constant value stays consistent with equals, which treats every HeaterStopped as
        // equal.
        return -255972298;
    }

    public final String toString() {
        return "HeaterStopped";
    }
}
