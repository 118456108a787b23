/*
 * Serializable success state carrying the user in control and an optional applied timestamp, built
 * the same way as HeaterStarted. The public constructor assigns both fields without checks, while
 * the seen-mask constructor throws unless both fields are marked present. Value-based equals,
 * hashCode and toString cover both fields.
 */
package shared.library.tortador.startstop.domain;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

import featureconfig.data.ControllingUser;
import featureconfig.data.JustStartedSerializer;
import featureconfig.data.JustStartedSerializerAccessor;

@Serializable
public final class JustStarted extends Success {
    public static final JustStartedSerializerAccessor Companion = new JustStartedSerializerAccessor();
    /**
     * Slot 0 (controllingUser) is left null, and slot 1 holds a ContextualSerializer for the Long
     * timestamp with a nullable LongSerializer as fallback.
     */
    public static final KSerializer[] serializers;
    public final Long appliedTimestamp;
    public final ControllingUser controllingUser;


    /**
     * Neither argument is null-checked, so both fields may be null.
     */
    public JustStarted(ControllingUser controllingUser, Long appliedTimestamp) {
        this.controllingUser = controllingUser;
        this.appliedTimestamp = appliedTimestamp;
    }

    static {
        KSerializer[] kSerializerArr = new KSerializer[2];
        kSerializerArr[0] = null;
        kotlin.reflect.KClass longClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.class);
        KSerializer nullableSerializerOrNull = BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.LongSerializer.INSTANCE);
        KSerializer[] kSerializerArr2 = new KSerializer[0];
        kSerializerArr[1] = new kotlinx.serialization.ContextualSerializer(longClass, nullableSerializerOrNull, kSerializerArr2);
        serializers = kSerializerArr;
    }

    /**
     * Bit 0 of seen stands for controllingUser and bit 1 for appliedTimestamp. Only when both bits
     * are set are the fields assigned.
     */
    public JustStarted(int seen, ControllingUser controllingUser, Long appliedTimestamp) {
        super(0);
        // For seen = 2, 2 & 3 = 2, which is not 3, so the missing-field exception is raised and
        // the throw below stops construction.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, JustStartedSerializer.descriptor);
            throw null;
        }
        this.controllingUser = controllingUser;
        this.appliedTimestamp = appliedTimestamp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JustStarted)) {
            return false;
        }
        JustStarted justStarted = (JustStarted) obj;
        // Intrinsics.areEqual counts two nulls as equal, so null users with matching timestamps
        // compare equal.
        if (!Intrinsics.areEqual(this.controllingUser, justStarted.controllingUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appliedTimestamp, justStarted.appliedTimestamp)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int userHash;
        ControllingUser controllingUser = this.controllingUser;
        int timestampHash = 0;
        if (controllingUser == null) {
            userHash = 0;
        } else {
            userHash = controllingUser.hashCode();
        }
        // For a null user and a timestamp of 7L, the result is 0 * 31 + 7 = 7, and a null
        // timestamp adds 0.
        int result = userHash * 31;
        Long appliedTimestamp = this.appliedTimestamp;
        if (appliedTimestamp != null) {
            timestampHash = appliedTimestamp.hashCode();
        }
        return result + timestampHash;
    }

    public final String toString() {
        return "JustStarted(controllingUser=" + this.controllingUser + ", appliedTimestamp=" + this.appliedTimestamp + ")";
    }

}
