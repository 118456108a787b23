/*
 * Holds one immutable truck-side response of eight nullable fields, built by
 * RHSettingsTruckResponseDTOSerializer.deserialize. That method passes a bitmask of the elements
 * it read. The constructor refuses the object unless all eight bits are set, so every element must
 * appear in the input even when its value is null. equals, hashCode and toString walk the same
 * eight fields in the same order as the serializer's element indices.
 */
package app.tortador;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.GeneralUtils;

@Serializable
public final class RHSettingsTruckResponseDTO {
    public static final RHSettingsTruckResponseDTOCompanion Companion = new RHSettingsTruckResponseDTOCompanion();
    /**
     * The fields are declared alphabetically, but the constructor, equals, hashCode, toString and
     * the serializer all use this order: requestId, engineHeatingZone, cabHeatingZone, heaterMode,
     * resultCode, timeSave, success, customErrorCode.
     */
    public final Integer cabHeatingZone;
    public final String customErrorCode;
    public final Integer engineHeatingZone;
    public final Integer heaterMode;
    public final String requestId;
    public final Integer resultCode;
    public final Boolean success;
    public final String timeSave;

    /**
     * Bit i of seen stands for element i of the serializer's descriptor, so bit 0 is requestId and
     * bit 7 is customErrorCode.
     */
    public RHSettingsTruckResponseDTO(int seen, String requestId, Integer engineHeatingZone, Integer cabHeatingZone, Integer heaterMode, Integer resultCode, String timeSave, Boolean success, String customErrorCode) {
        // 255 has the low eight bits set. If only customErrorCode was absent, seen is 127; 127 &
        // 255 is 127, not 255, so the missing-field exception is thrown. Extra high bits are
        // ignored by the mask.
        if (255 != (seen & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, RHSettingsTruckResponseDTOSerializer.descriptor);
            throw null;
        }
        this.requestId = requestId;
        this.engineHeatingZone = engineHeatingZone;
        this.cabHeatingZone = cabHeatingZone;
        this.heaterMode = heaterMode;
        this.resultCode = resultCode;
        this.timeSave = timeSave;
        this.success = success;
        this.customErrorCode = customErrorCode;
    }

    /**
     * Equal only when all eight fields match under Intrinsics.areEqual, which counts two nulls as
     * equal. It returns false at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RHSettingsTruckResponseDTO)) {
            return false;
        }
        RHSettingsTruckResponseDTO other = (RHSettingsTruckResponseDTO) obj;
        if (!Intrinsics.areEqual(this.requestId, other.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.engineHeatingZone, other.engineHeatingZone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cabHeatingZone, other.cabHeatingZone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heaterMode, other.heaterMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultCode, other.resultCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeSave, other.timeSave)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.success, other.success)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customErrorCode, other.customErrorCode)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same 31-multiplier fold as the outer response: null fields contribute 0, and there
     * is no multiply after customErrorCode, so an all-null object hashes to 0.
     */
    public final int hashCode() {
        String requestId = this.requestId;
        int result = (requestId == null ? 0 : requestId.hashCode()) * 31;
        Integer engineHeatingZone = this.engineHeatingZone;
        result = (result + (engineHeatingZone == null ? 0 : engineHeatingZone.hashCode())) * 31;
        Integer cabHeatingZone = this.cabHeatingZone;
        result = (result + (cabHeatingZone == null ? 0 : cabHeatingZone.hashCode())) * 31;
        Integer heaterMode = this.heaterMode;
        result = (result + (heaterMode == null ? 0 : heaterMode.hashCode())) * 31;
        Integer resultCode = this.resultCode;
        result = (result + (resultCode == null ? 0 : resultCode.hashCode())) * 31;
        String timeSave = this.timeSave;
        result = (result + (timeSave == null ? 0 : timeSave.hashCode())) * 31;
        Boolean success = this.success;
        result = (result + (success == null ? 0 : success.hashCode())) * 31;
        String customErrorCode = this.customErrorCode;
        return result + (customErrorCode != null ? customErrorCode.hashCode() : 0);
    }

    /**
     * Builds name=value pairs in constructor order. The final field and the closing parenthesis
     * are handed to GeneralUtils.appendStringAndChar, and its return value becomes the result.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("RHSettingsTruckResponseDTO(requestId=");
        sb.append(this.requestId);
        sb.append(", engineHeatingZone=");
        sb.append(this.engineHeatingZone);
        sb.append(", cabHeatingZone=");
        sb.append(this.cabHeatingZone);
        sb.append(", heaterMode=");
        sb.append(this.heaterMode);
        sb.append(", resultCode=");
        sb.append(this.resultCode);
        sb.append(", timeSave=");
        sb.append(this.timeSave);
        sb.append(", success=");
        sb.append(this.success);
        sb.append(", customErrorCode=");
        return GeneralUtils.appendStringAndChar(sb, this.customErrorCode, ')');
    }
}
