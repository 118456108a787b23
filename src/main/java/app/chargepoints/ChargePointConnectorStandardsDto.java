/*
 * Holds one connector standard and how many connectors use it, as decoded by
 * ChargePointConnectorStandardsDtoSerializer. Both values may be null. The serializer passes a
 * bitmask of the elements it saw, and the constructor uses it to reject an input that lacks either
 * one.
 */
package app.chargepoints;

import unnamed.GeneralUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ChargePointConnectorStandardsDto {
    /**
     * serializer() on this object returns ChargePointConnectorStandardsDtoSerializer.INSTANCE.
     */
    public static final ChargePointConnectorStandardsDtoCompanion Companion = new ChargePointConnectorStandardsDtoCompanion();
    public final String standard;
    public final Integer count;

    /**
     * Bit 0 stands for standard and bit 1 for count, so 3 means both were seen. For example, if
     * only standard was read, seen is 1, and 1 & 3 = 1 ≠ 3, so the call throws.
     */
    public ChargePointConnectorStandardsDto(int seen, String standard, Integer count) {
        // Both fields are required.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ChargePointConnectorStandardsDtoSerializer.descriptor);
            throw null;
        }
        this.standard = standard;
        this.count = count;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChargePointConnectorStandardsDto)) {
            return false;
        }
        ChargePointConnectorStandardsDto chargePointConnectorStandardsDto = (ChargePointConnectorStandardsDto) other;
        if (!Intrinsics.areEqual(this.standard, chargePointConnectorStandardsDto.standard)) {
            return false;
        }
        return Intrinsics.areEqual(this.count, chargePointConnectorStandardsDto.count);
    }

    /**
     * Null parts count as 0. For example, a null standard with count 2 gives 0 × 31 + 2 = 2.
     */
    public int hashCode() {
        String str = this.standard;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.count;
        return iHashCode + (num != null ? num.hashCode() : 0);
    }

    public String toString() {
        return GeneralUtils.appendObjectAndChar(new StringBuilder("ChargePointConnectorStandardsDto(standard=").append(this.standard).append(", count="), this.count, ')');
    }
}
