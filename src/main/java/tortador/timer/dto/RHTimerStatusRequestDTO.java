/*
 * Holds a timer status request with six nullable fields, one of them a list of timer entries, and
 * has a single constructor, which the serializer calls with a bitmask of decoded elements. The
 * static serializer table supplies the list's element-aware serializer to both encoding and
 * decoding. Equality, hashing and text form all follow the same field order.
 */
package tortador.timer.dto;

import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RHTimerStatusRequestDTO {
    /**
     * Static entry point that returns the serializer singleton.
     */
    public static final RHTimerStatusRequestCompanion Companion = new RHTimerStatusRequestCompanion();
    // only the timers list needs a serializer of its own
    public static final KSerializer[] childSerializers = {null, null, null, new ArrayListSerializer(RHTimerDTOSerializer.INSTANCE), null, null};
    public final String externalEquipmentReference;
    public final String messageTimestamp;
    public final Integer notificationId;
    public final Integer programmingStatus;
    public final String timeSave;
    /**
     * A raw List holding the decoded timer entries; it is compared and hashed through the list's
     * own equals and hashCode, so element order matters.
     */
    public final List timers;

    /**
     * Bit k of seen marks element k as read, in descriptor order: notificationId,
     * messageTimestamp, programmingStatus, timers, externalEquipmentReference, timeSave. For
     * example, without timers the mask is 1+2+4+16+32 = 55, and 55 & 63 is not 63, so the
     * constructor throws.
     */
    public RHTimerStatusRequestDTO(int seen, Integer notificationId2, String messageTimestamp2, Integer programmingStatus2, List timers2, String externalEquipmentReference2, String timeSave2) {
        // all six fields must have been present
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, RHTimerStatusRequestSerializer.INSTANCE.getDescriptor());
        }
        this.notificationId = notificationId2;
        this.messageTimestamp = messageTimestamp2;
        this.programmingStatus = programmingStatus2;
        this.timers = timers2;
        this.externalEquipmentReference = externalEquipmentReference2;
        this.timeSave = timeSave2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RHTimerStatusRequestDTO)) {
            return false;
        }
        RHTimerStatusRequestDTO rHTimerStatusRequestDTO = (RHTimerStatusRequestDTO) obj;
        // Null-aware comparison per field: two null timers lists count as equal, but a null list
        // and an empty list do not.
        if (!Intrinsics.areEqual((Object) this.notificationId, (Object) rHTimerStatusRequestDTO.notificationId) || !Intrinsics.areEqual((Object) this.messageTimestamp, (Object) rHTimerStatusRequestDTO.messageTimestamp) || !Intrinsics.areEqual((Object) this.programmingStatus, (Object) rHTimerStatusRequestDTO.programmingStatus) || !Intrinsics.areEqual((Object) this.timers, (Object) rHTimerStatusRequestDTO.timers) || !Intrinsics.areEqual((Object) this.externalEquipmentReference, (Object) rHTimerStatusRequestDTO.externalEquipmentReference) || !Intrinsics.areEqual((Object) this.timeSave, (Object) rHTimerStatusRequestDTO.timeSave)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.notificationId;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.messageTimestamp;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num2 = this.programmingStatus;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        List list = this.timers;
        // Each step adds the field's hash, using 0 for null, then multiplies by 31; the last field
        // is added without the multiply.
        int hashCode4 = (hashCode3 + (list == null ? 0 : list.hashCode())) * 31;
        String str2 = this.externalEquipmentReference;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.timeSave;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public final String toString() {
        return "RHTimerStatusRequestDTO(notificationId=" + this.notificationId + ", messageTimestamp=" + ((Object) this.messageTimestamp) + ", programmingStatus=" + this.programmingStatus + ", timers=" + this.timers + ", externalEquipmentReference=" + ((Object) this.externalEquipmentReference) + ", timeSave=" + ((Object) this.timeSave) + ')';
    }
}
