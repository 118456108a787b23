/*
 * Field-less success state, reachable through INSTANCE. Its serializer comes from a
 * PUBLICATION-mode lazy that is filled on the first serializer() call. Because equals checks only
 * the type, every InactiveSettings equals every other one.
 */
package shared.library.tortador.startstop.domain;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.LazyThreadSafetyMode;

@Serializable
public final class InactiveSettings extends Success {
    public static final InactiveSettings INSTANCE = new InactiveSettings();
    public static final kotlin.Lazy serializerLazy6 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, InactiveSettingsSerializerFactory.INSTANCE);

    public InactiveSettings() {
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy6.getValue();
    }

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

    public final int hashCode() {
        // The constant hash matches that type-only equality, so all instances land in the same
        // bucket.
        return 146516008;
    }

    public final String toString() {
        return "InactiveSettings";
    }
}
