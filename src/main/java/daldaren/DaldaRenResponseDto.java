package daldaren;

import checks.Intrinsics;
import collections.MapUtils;
import unnamed.GeneralUtils;
import serialization.Serializable2;

@Serializable2
public final class DaldaRenResponseDto {
    public static final DaldaRenResponseDtoCompanion Companion = new DaldaRenResponseDtoCompanion();
    public final String response;
    public final String userMessage;

    public DaldaRenResponseDto(int seen, String userMessage, String response) {
        // both elements are required
        if (3 != (seen & 3)) {
            MapUtils.checkMissingFields(seen, 3, DaldaRenResponseDtoSerializer.descriptor);
            throw null;
        }
        this.userMessage = userMessage;
        this.response = response;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DaldaRenResponseDto)) {
            return false;
        }
        DaldaRenResponseDto otherDto = (DaldaRenResponseDto) other;
        if (!Intrinsics.areEqual(this.userMessage, otherDto.userMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.response, otherDto.response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as hash(userMessage) * 31 + hash(response), using the same fields as equals.
        return this.response.hashCode() + (this.userMessage.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendStringAndChar(new StringBuilder("DaldaRenResponseDTO(userMessage=").append(this.userMessage).append(", response="), this.response, ')');
    }
}
