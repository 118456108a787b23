/*
 * Holds a request to update a timer program, made of a request id and a list of timer entries.
 * Callers can build it directly, in which case the list is checked for null. The serializer builds
 * it through the bitmask constructor, which demands both fields.
 */
package tortador.timer.dto;

import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RHUpdateTimerProgramRequestDTO {
    public static final RHUpdateTimerProgramRequestCompanion Companion = new RHUpdateTimerProgramRequestCompanion();
    // only the timers list needs a serializer of its own
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(RHTimerDTOSerializer.INSTANCE)};
    public final String requestId;
    public final List timers;

    /**
     * Bit 0 marks requestId and bit 1 marks timers. For example, a body with only requestId gives
     * 1, and 1 & 3 is not 3, so the constructor throws.
     */
    public RHUpdateTimerProgramRequestDTO(int seen, String requestId2, List timers2) {
        // both fields must have been present
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, RHUpdateTimerProgramRequestSerializer.INSTANCE.getDescriptor());
        }
        this.requestId = requestId2;
        this.timers = timers2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RHUpdateTimerProgramRequestDTO)) {
            return false;
        }
        RHUpdateTimerProgramRequestDTO rHUpdateTimerProgramRequestDTO = (RHUpdateTimerProgramRequestDTO) obj;
        if (!Intrinsics.areEqual((Object) this.requestId, (Object) rHUpdateTimerProgramRequestDTO.requestId) || !Intrinsics.areEqual((Object) this.timers, (Object) rHUpdateTimerProgramRequestDTO.timers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as requestId's hash times 31 plus the list's hash.
        return (this.requestId.hashCode() * 31) + this.timers.hashCode();
    }

    @Override
    public final String toString() {
        return "RHUpdateTimerProgramRequestDTO(requestId=" + this.requestId + ", timers=" + this.timers + ')';
    }

    /**
     * Direct constructor for callers; a null timers list fails the parameter check before any
     * field is set.
     */
    public RHUpdateTimerProgramRequestDTO(String requestId2, List timers2) {
        Intrinsics.checkNotNullParameter(timers2, "timers");
        this.requestId = requestId2;
        this.timers = timers2;
    }
}
