/*
 * Holds a response made of a departure id and a departure state, both strings. The class's one
 * constructor is mask-checked and is the one RalmeZaResponseDtoSerializer calls.
 */
package app.ralmeza;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RalmeZaResponseDto {

    public final String departureId;

    public final String departureState;

    public static final RalmeZaResponseDtoCompanion Companion = new RalmeZaResponseDtoCompanion();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RalmeZaResponseDto)) {
            return false;
        }
        RalmeZaResponseDto ralmeZaResponseDto = (RalmeZaResponseDto) obj;
        // Both strings are compared by contents, null-safely, through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.departureId, ralmeZaResponseDto.departureId) && Intrinsics.areEqual(this.departureState, ralmeZaResponseDto.departureState);
    }

    @Override
    public int hashCode() {
        // The hash is departureId's hash times 31 plus departureState's hash.
        return this.departureState.hashCode() + (this.departureId.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "RalmeZaResponseDTO(departureId=" + this.departureId + ", departureState=" + this.departureState + ")";
    }

    public RalmeZaResponseDto(int seenMask, String departureId, String departureState) {
        // 3 requires both elements. If only departureState was read, the mask is 2, 2 & 3 = 2, and
        // the call throws naming departureId as missing.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, RalmeZaResponseDtoSerializer.descriptor);
        }
        this.departureId = departureId;
        this.departureState = departureState;
    }
}
