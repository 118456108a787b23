/*
 * Holds a timer program response as six nullable fields, and has a single constructor, which the
 * serializer calls with a bitmask of the elements it decoded. Equality, hashing and text form all
 * cover the same six fields in the same order, so two instances read from identical input compare
 * equal.
 */
package tortador.timer.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RHTimerProgramResponseDTO {
    /**
     * Static entry point that returns the serializer singleton, so callers can reach it through
     * the class.
     */
    public static final RHTimerProgramResponseCompanion Companion = new RHTimerProgramResponseCompanion();
    public final String customErrorCode;
    public final Integer programmingStatus;
    public final Integer responseCode;
    public final String requestId;
    public final Boolean success;
    public final String timeSave;

    /**
     * Takes a bitmask of decoded elements, where bit k is set once element k of the descriptor was
     * read. For example, if every field but customErrorCode is present the mask is 31, and 31 & 63
     * is 31, not 63, so the constructor throws before any field is assigned.
     */
    public RHTimerProgramResponseDTO(int seen, String requestId2, String timeSave2, Integer programmingStatus2, Integer responseCode2, Boolean success2, String customErrorCode2) {
        // all six fields must have been present
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, RHTimerProgramResponseSerializer.INSTANCE.getDescriptor());
        }
        this.requestId = requestId2;
        this.timeSave = timeSave2;
        this.programmingStatus = programmingStatus2;
        this.responseCode = responseCode2;
        this.success = success2;
        this.customErrorCode = customErrorCode2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RHTimerProgramResponseDTO)) {
            return false;
        }
        RHTimerProgramResponseDTO rHTimerProgramResponseDTO = (RHTimerProgramResponseDTO) obj;
        // Each field is compared with a null-aware equality, so two null values count as equal and
        // a null never equals a set value.
        if (!Intrinsics.areEqual((Object) this.requestId, (Object) rHTimerProgramResponseDTO.requestId) || !Intrinsics.areEqual((Object) this.timeSave, (Object) rHTimerProgramResponseDTO.timeSave) || !Intrinsics.areEqual((Object) this.programmingStatus, (Object) rHTimerProgramResponseDTO.programmingStatus) || !Intrinsics.areEqual((Object) this.responseCode, (Object) rHTimerProgramResponseDTO.responseCode) || !Intrinsics.areEqual((Object) this.success, (Object) rHTimerProgramResponseDTO.success) || !Intrinsics.areEqual((Object) this.customErrorCode, (Object) rHTimerProgramResponseDTO.customErrorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.requestId;
        int i = 0;
        // Folds in each field in descriptor order using the multiplier 31, with a null field
        // adding 0; when every field is null the result is 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.timeSave;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.programmingStatus;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.responseCode;
        int hashCode4 = (hashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Boolean bool = this.success;
        int hashCode5 = (hashCode4 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str3 = this.customErrorCode;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public final String toString() {
        return "RHTimerProgramResponseDTO(requestId=" + ((Object) this.requestId) + ", timeSave=" + ((Object) this.timeSave) + ", programmingStatus=" + this.programmingStatus + ", responseCode=" + this.responseCode + ", success=" + this.success + ", customErrorCode=" + ((Object) this.customErrorCode) + ')';
    }
}
