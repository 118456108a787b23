/*
 * Immutable result of cancelling a departure, holding a departure id and a nullable state.
 * CancelDepartureResponseDtoSerializer builds it through the seen-mask constructor, and
 * Companion.serializer() hands that serializer to callers. Equality, hashing and the text form all
 * use both fields.
 */
package app.departure;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import unnamed.GeneralUtils;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CancelDepartureResponseDto {
    /**
     * Shared entry point that gives callers the serializer singleton for this type.
     */
    public static final CancelDepartureResponseDtoCompanion Companion = new CancelDepartureResponseDtoCompanion();
    public final String departureId;
    public final String departureState;

    /**
     * seen1 is the bit mask of decoded elements, with bit 0 for departureId and bit 1 for
     * departureState. Both are required, so a mask of 1 or 2 makes the helper throw a
     * missing-field exception that names the absent element.
     */
    public CancelDepartureResponseDto(int seen1, String departureId, String departureState) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, CancelDepartureResponseDtoSerializer.descriptor);
            throw null;
        }
        this.departureId = departureId;
        this.departureState = departureState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelDepartureResponseDto)) {
            return false;
        }
        CancelDepartureResponseDto cancelDepartureResponseDTO = (CancelDepartureResponseDto) other;
        if (!Intrinsics.areEqual(this.departureId, cancelDepartureResponseDTO.departureId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureState, cancelDepartureResponseDTO.departureState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // departureId is dereferenced directly, so it is taken as non-null. A null state adds 0,
        // so an id hash of 5 with a null state gives 155.
        int hashCode = this.departureId.hashCode() * 31;
        String state = this.departureState;
        return hashCode + (state == null ? 0 : state.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("CancelDepartureResponseDTO(departureId=").append(this.departureId).append(", departureState=");
        return GeneralUtils.appendStringAndChar(append, this.departureState, ')');
    }
}
