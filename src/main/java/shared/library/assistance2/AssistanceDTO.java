/*
 * Holds five nullable values read from an assistance payload: four strings and a Boolean
 * hasAssistance. AssistanceDtoSerializer.deserialize builds it through the constructor and passes
 * a bitmask of the elements it read. The constructor accepts the values only when all five bits
 * are present. Companion supplies that serializer, and equals, hashCode and toString cover the
 * five fields in declaration order.
 */
package shared.library.assistance2;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

@Serializable
public final class AssistanceDTO {
    public final String assistanceLocalPhoneNumber;
    public final String assistanceInternationalPhoneNumber;
    public final String assistanceUnitId;
    public final Boolean hasAssistance;
    public final String assistanceEmailAddress;
    public static final AssistanceDtoCompanion Companion = new AssistanceDtoCompanion();

    /**
     * Parameters after seen1 follow serial element indexes 0 to 4, the same order in which
     * deserialize passes its locals.
     */
    public AssistanceDTO(
            final int seen1,
            final String assistanceLocalPhoneNumber,
            final String assistanceInternationalPhoneNumber,
            final String assistanceUnitId,
            final Boolean hasAssistance,
            final String assistanceEmailAddress
    ) {
        // Every one of the five fields is required; seen1 holds one bit per decoded field.
        if (31 != (seen1 & 31)) {
            // Example: a payload lacking hasAssistance (bit 8) gives seen1 = 1+2+4+16 = 23, and 23
            // & 31 = 23, not 31, so this call throws. Bits above 31 are masked off and never cause
            // a failure. If the call ever returns, throw null raises a NullPointerException.
            PluginExceptionsKt.throwMissingFieldException(seen1, 31, AssistanceDtoSerializer.descriptor);
            throw null;
        }
        this.assistanceLocalPhoneNumber = assistanceLocalPhoneNumber;
        this.assistanceInternationalPhoneNumber = assistanceInternationalPhoneNumber;
        this.assistanceUnitId = assistanceUnitId;
        this.hasAssistance = hasAssistance;
        this.assistanceEmailAddress = assistanceEmailAddress;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssistanceDTO)) {
            return false;
        }
        AssistanceDTO compareTo = (AssistanceDTO) other;
        if (!Intrinsics.areEqual(this.assistanceLocalPhoneNumber, compareTo.assistanceLocalPhoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assistanceInternationalPhoneNumber,
                compareTo.assistanceInternationalPhoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assistanceUnitId, compareTo.assistanceUnitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasAssistance, compareTo.hasAssistance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assistanceEmailAddress, compareTo.assistanceEmailAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31, and a null field counts as 0. hasAssistance
        // adds Boolean.hashCode, which is 1231 for true and 1237 for false.
        int result = (this.assistanceLocalPhoneNumber == null ? 0 : this.assistanceLocalPhoneNumber.hashCode()) * 31;
        result = (result + (this.assistanceInternationalPhoneNumber == null ? 0 :
                this.assistanceInternationalPhoneNumber.hashCode())) * 31;
        result = (result + (this.assistanceUnitId == null ? 0 : this.assistanceUnitId.hashCode())) * 31;
        result = (result + (this.hasAssistance == null ? 0 : this.hasAssistance.hashCode())) * 31;
        return result + (this.assistanceEmailAddress == null ? 0 : this.assistanceEmailAddress.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AssistanceDTO(assistanceLocalPhoneNumber=");
        sb.append(this.assistanceLocalPhoneNumber);
        sb.append(", assistanceInternationalPhoneNumber=");
        sb.append(this.assistanceInternationalPhoneNumber);
        sb.append(", assistanceUnitId=");
        sb.append(this.assistanceUnitId);
        sb.append(", hasAssistance=");
        sb.append(this.hasAssistance);
        sb.append(", assistanceEmailAddress=");
        return unnamed.GeneralUtils.appendStringAndChar(sb, this.assistanceEmailAddress, ')');
    }
}
