/*
 * Holds one unhandled infringement as seven strings and one Integer code, all nullable. Instances
 * are built by UnhandledInfringementItemDtoSerializer.deserialize, which passes a bitmask of the
 * elements it read. The constructor requires the seven lower bits but not bit 128 for
 * longDescription, which it stores as given. equals, hashCode and toString walk the eight fields
 * in the same order as the serial elements.
 */
package infringement;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class UnhandledInfringementItemDto {
    public final String infringementId;
    public final String cardNumber;
    public final String infringementTimeLocal;
    public final String infringementType;
    public final String shortDescription;
    /**
     * This is the only non-string field; the serializer reads and writes it as element 5 with
     * IntSerializer.
     */
    public final Integer infringementTypeCode;
    public final String regNumber;
    /** Optional on the wire: absent, it stays null. */
    public final String longDescription;
    public static final UnhandledInfringementItemDtoCompanion Companion = new UnhandledInfringementItemDtoCompanion();

    /**
     * Parameters after seen1 follow serial element indexes 0 to 7, so deserialize passes its
     * locals straight through in that order.
     */
    public UnhandledInfringementItemDto(
            final int seen1,
            final String infringementId,
            final String cardNumber,
            final String infringementTimeLocal,
            final String infringementType,
            final String shortDescription,
            final Integer infringementTypeCode,
            final String regNumber,
            final String longDescription
    ) {
        // Every one of the seven fields is required; seen1 holds one bit per decoded field.
        if (127 != (seen1 & 127)) {
            // Worked masks: all eight elements give 255, and 255 & 127 = 127, so the check passes.
            // Without longDescription the mask is 127, which also passes. Without regNumber (bit
            // 64) it is 191, and 191 & 127 = 63, so this call throws and names the missing
            // element. If the call ever returns, throw null raises a NullPointerException.
            PluginExceptionsKt.throwMissingFieldException(seen1, 127,
                    UnhandledInfringementItemDtoSerializer.descriptor);
            throw null;
        }
        this.infringementId = infringementId;
        this.cardNumber = cardNumber;
        this.infringementTimeLocal = infringementTimeLocal;
        this.infringementType = infringementType;
        this.shortDescription = shortDescription;
        this.infringementTypeCode = infringementTypeCode;
        this.regNumber = regNumber;
        this.longDescription = longDescription;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnhandledInfringementItemDto)) {
            return false;
        }
        UnhandledInfringementItemDto compareTo = (UnhandledInfringementItemDto) other;
        if (!Intrinsics.areEqual(this.infringementId, compareTo.infringementId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardNumber, compareTo.cardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infringementTimeLocal, compareTo.infringementTimeLocal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infringementType, compareTo.infringementType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortDescription, compareTo.shortDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infringementTypeCode, compareTo.infringementTypeCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regNumber, compareTo.regNumber)) {
            return false;
        }
        return Intrinsics.areEqual(this.longDescription, compareTo.longDescription);
    }

    @Override
    public final int hashCode() {
        // Folds the eight fields in declaration order with a multiplier of 31, and null counts as
        // 0. infringementTypeCode contributes Integer.hashCode, which is the int value itself.
        int result = (this.infringementId == null ? 0 : this.infringementId.hashCode()) * 31;
        result = (result + (this.cardNumber == null ? 0 : this.cardNumber.hashCode())) * 31;
        result = (result + (this.infringementTimeLocal == null ? 0 : this.infringementTimeLocal.hashCode())) * 31;
        result = (result + (this.infringementType == null ? 0 : this.infringementType.hashCode())) * 31;
        result = (result + (this.shortDescription == null ? 0 : this.shortDescription.hashCode())) * 31;
        result = (result + (this.infringementTypeCode == null ? 0 : this.infringementTypeCode.hashCode())) * 31;
        result = (result + (this.regNumber == null ? 0 : this.regNumber.hashCode())) * 31;
        return result + (this.longDescription == null ? 0 : this.longDescription.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UnhandledInfringementItemDto(infringementId=");
        sb.append(this.infringementId);
        sb.append(", cardNumber=");
        sb.append(this.cardNumber);
        sb.append(", infringementTimeLocal=");
        sb.append(this.infringementTimeLocal);
        sb.append(", infringementType=");
        sb.append(this.infringementType);
        sb.append(", shortDescription=");
        sb.append(this.shortDescription);
        sb.append(", infringementTypeCode=");
        sb.append(this.infringementTypeCode);
        sb.append(", regNumber=");
        sb.append(this.regNumber);
        sb.append(", longDescription=");
        return unnamed.GeneralUtils.appendStringAndChar(sb, this.longDescription, ')');
    }
}
