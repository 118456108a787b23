/*
 * Serializable success state holding the user in control and an optional applied timestamp. The
 * public constructor assigns both fields directly. The constructor taking a seen bit mask refuses
 * to build an instance unless both fields are marked present. The static serializers array gives
 * per-field serializers, and equals, hashCode and toString all work on the two fields by value.
 */
package shared.library.tortador.startstop.domain;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

import featureconfig.data.ControllingUser;
import featureconfig.data.HeaterStartedSerializer;
import featureconfig.data.HeaterStartedSerializerAccessor;

@Serializable
public final class HeaterStarted extends Success {
    public static final HeaterStartedSerializerAccessor Companion = new HeaterStartedSerializerAccessor();
    /**
     * Indexed by field position. Slot 0 (controllingUser) is null, and slot 1 (appliedTimestamp)
     * holds a ContextualSerializer for Long.
     */
    public static final KSerializer[] serializers;
    /**
     * Neither constructor rejects null here, so a null timestamp is a valid state.
     */
    public final Long appliedTimestamp;
    public final ControllingUser controllingUser;


    /**
     * Unlike the failure states, neither argument is null-checked, so both fields may hold null.
     */
    public HeaterStarted(ControllingUser controllingUser, Long appliedTimestamp) {
        this.controllingUser = controllingUser;
        this.appliedTimestamp = appliedTimestamp;
    }

    static {
        KSerializer[] kSerializerArr = new KSerializer[2];
        kSerializerArr[0] = null;
        kotlin.reflect.KClass longClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.class);
        // This is the ContextualSerializer's fallback, a nullable LongSerializer, used when no
        // contextual serializer for Long is registered, so null timestamps can still be encoded.
        KSerializer nullableSerializerOrNull = BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.LongSerializer.INSTANCE);
        // The array of type-argument serializers is empty because Long takes no type parameters.
        KSerializer[] kSerializerArr2 = new KSerializer[0];
        kSerializerArr[1] = new kotlinx.serialization.ContextualSerializer(longClass, nullableSerializerOrNull, kSerializerArr2);
        serializers = kSerializerArr;
    }

    /**
     * Bits 0 and 1 of seen stand for controllingUser and appliedTimestamp, and both must be set.
     * For seen = 1, 1 & 3 = 1, so throwMissingFieldException runs and the throw stops construction.
     */
    public HeaterStarted(int seen, ControllingUser controllingUser, Long appliedTimestamp) {
        // Calls Success(int), whose body is empty.
        super(0);
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, HeaterStartedSerializer.descriptor);
            throw null;
        }
        this.controllingUser = controllingUser;
        this.appliedTimestamp = appliedTimestamp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaterStarted)) {
            return false;
        }
        HeaterStarted heaterStarted = (HeaterStarted) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with null users and
        // equal timestamps compare equal.
        if (!Intrinsics.areEqual(this.controllingUser, heaterStarted.controllingUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appliedTimestamp, heaterStarted.appliedTimestamp)) {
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
        // Combines the two hashes with the multiplier 31. For a null user and a timestamp of 5L,
        // the result is 0 * 31 + 5 = 5, since Long.hashCode(5) is 5.
        int result = userHash * 31;
        Long appliedTimestamp = this.appliedTimestamp;
        if (appliedTimestamp != null) {
            timestampHash = appliedTimestamp.hashCode();
        }
        return result + timestampHash;
    }

    public final String toString() {
        return "HeaterStarted(controllingUser=" + this.controllingUser + ", appliedTimestamp=" + this.appliedTimestamp + ")";
    }

}
