/*
 * Holds two strings, a user message and a response, as a kotlinx.serialization value type.
 * DaldaRenResponseDtoSerializer builds it through the bitmask constructor. Equality, hash and text
 * form use userMessage first, then response.
 */
package daldaren;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.GeneralUtils;
import kotlinx.serialization.Serializable;

@Serializable
public final class DaldaRenResponseDto {
    public static final DaldaRenResponseDtoCompanion Companion = new DaldaRenResponseDtoCompanion();
    public final String response;
    public final String userMessage;

    /**
     * Parameter order follows the descriptor, with userMessage at index 0 and then response, not
     * the field order. seen 2 means only response arrived, so userMessage is reported missing.
     */
    public DaldaRenResponseDto(int seen, String userMessage, String response) {
        // both elements are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DaldaRenResponseDtoSerializer.descriptor);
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
        // Computes userMessage hash * 31 + response hash.
        return this.response.hashCode() + (this.userMessage.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendStringAndChar(new StringBuilder("DaldaRenResponseDTO(userMessage=").append(this.userMessage).append(", response="), this.response, ')');
    }
}
