/*
 * Holds a charge point price and its contract type as a kotlinx.serialization value type.
 * ChargePointPriceDtoSerializer builds it through the bitmask constructor. Equality, hash and text
 * form all handle null in either field.
 */
package app.chargepoints;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.GeneralUtils;
import kotlinx.serialization.Serializable;

@Serializable
public final class ChargePointPriceDto {
    public static final ChargePointPriceDtoCompanion Companion = new ChargePointPriceDtoCompanion();
    public final String contractType;
    public final String price;

    /**
     * Parameters follow the descriptor order, with price at index 0 and contractType at index 1,
     * not the field declaration order. Swapping them would silently exchange the values. With seen
     * 1, only price was decoded, and throwMissingFieldException reports contractType.
     */
    public ChargePointPriceDto(int seen, String price, String contractType) {
        // both elements are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ChargePointPriceDtoSerializer.descriptor);
            throw null;
        }
        this.price = price;
        this.contractType = contractType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChargePointPriceDto)) {
            return false;
        }
        ChargePointPriceDto otherDto = (ChargePointPriceDto) other;
        if (!Intrinsics.areEqual(this.price, otherDto.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contractType, otherDto.contractType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String price = this.price;
        // A null price contributes 0, so when both fields are null the hash is 0.
        int result = (price == null ? 0 : price.hashCode()) * 31;
        String contractType = this.contractType;
        return result + (contractType != null ? contractType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendStringAndChar(new StringBuilder("ChargePointPriceDto(price=").append(this.price).append(", contractType="), this.contractType, ')');
    }
}
