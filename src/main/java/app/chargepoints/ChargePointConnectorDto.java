/*
 * Holds one charging connector as read by kotlinx.serialization, with ten nullable fields that are
 * set once. ChargePointConnectorDtoSerializer decodes each element, records which ones it saw in a
 * bitmask, and passes that mask to the constructor, which rejects any missing element. equals,
 * hashCode and toString all walk the ten fields in the same declaration order. The static
 * serializers array supplies the list serializer for prices, and the serializer class reads that
 * same slot for both encoding and decoding.
 */
package app.chargepoints;

import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.GeneralUtils;

@Serializable
public final class ChargePointConnectorDto {
    /**
     * Gives callers serializer(), which returns the single ChargePointConnectorDtoSerializer
     * instance.
     */
    public static final ChargePointConnectorDtoCompanion Companion = new ChargePointConnectorDtoCompanion();
    /**
     * Indexed by element position, in the same order as the descriptor. Only slot 9 (prices) holds
     * a serializer, a list of ChargePointPriceDtoSerializer items. The other slots are null
     * because the serializer class names their String, Double and Int serializers directly.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, null, new ArrayListSerializer(ChargePointPriceDtoSerializer.INSTANCE)};
    public final String connectorId;
    public final String mspConnectorId;
    public final String evseId;
    public final String status;
    public final String standard;
    public final String powerType;
    public final Double maxPower;
    public final Integer truckChargingGrade;
    public final String mspPriceStatus;
    /**
     * Raw List whose items come from ChargePointPriceDtoSerializer. It may be null, since element
     * 9 is decoded as nullable.
     */
    public final List prices;

    /**
     * seen has bit i set when element i was read, so 1023 (2^10 − 1) covers all ten. For example,
     * if prices never arrives, seen is 511 and 511 & 1023 = 511, which is not 1023, so the call
     * throws. An element that arrives with an explicit null still sets its bit and passes.
     */
    public ChargePointConnectorDto(int seen, String connectorId, String mspConnectorId, String evseId, String status, String standard, String powerType, Double maxPower, Integer truckChargingGrade, String mspPriceStatus, List prices) {
        // All ten fields are required.
        if (1023 != (seen & 1023)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1023, ChargePointConnectorDtoSerializer.descriptor);
            // The helper above throws, so this line is never reached. It ends the branch so that
            // the final fields below are assigned only on the success path.
            throw null;
        }
        this.connectorId = connectorId;
        this.mspConnectorId = mspConnectorId;
        this.evseId = evseId;
        this.status = status;
        this.standard = standard;
        this.powerType = powerType;
        this.maxPower = maxPower;
        this.truckChargingGrade = truckChargingGrade;
        this.mspPriceStatus = mspPriceStatus;
        this.prices = prices;
    }

    /**
     * Each field is compared with the null-safe areEqual, and the method stops at the first
     * mismatch. Because maxPower uses Double.equals, NaN equals NaN, while 0.0 and -0.0 differ.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChargePointConnectorDto)) {
            return false;
        }
        ChargePointConnectorDto chargePointConnectorDto = (ChargePointConnectorDto) other;
        if (!Intrinsics.areEqual(this.connectorId, chargePointConnectorDto.connectorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mspConnectorId, chargePointConnectorDto.mspConnectorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.evseId, chargePointConnectorDto.evseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, chargePointConnectorDto.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.standard, chargePointConnectorDto.standard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.powerType, chargePointConnectorDto.powerType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxPower, chargePointConnectorDto.maxPower)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.truckChargingGrade, chargePointConnectorDto.truckChargingGrade)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mspPriceStatus, chargePointConnectorDto.mspPriceStatus)) {
            return false;
        }
        return Intrinsics.areEqual(this.prices, chargePointConnectorDto.prices);
    }

    /**
     * Rolling hash: each step adds the field's hash, or 0 for null, and multiplies by 31. The last
     * field is added without a multiply. If every field is null, the result is 0.
     */
    public int hashCode() {
        String str = this.connectorId;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.mspConnectorId;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.evseId;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.status;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.standard;
        int iHashCode5 = (iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.powerType;
        int iHashCode6 = (iHashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Double d4 = this.maxPower;
        int iHashCode7 = (iHashCode6 + (d4 == null ? 0 : d4.hashCode())) * 31;
        Integer num = this.truckChargingGrade;
        int iHashCode8 = (iHashCode7 + (num == null ? 0 : num.hashCode())) * 31;
        String str7 = this.mspPriceStatus;
        int iHashCode9 = (iHashCode8 + (str7 == null ? 0 : str7.hashCode())) * 31;
        List list = this.prices;
        return iHashCode9 + (list != null ? list.hashCode() : 0);
    }

    /**
     * The nine scalar fields are appended directly. The prices list and the closing ')' go through
     * the helper.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ChargePointConnectorDto(connectorId=");
        sb.append(this.connectorId).append(", mspConnectorId=").append(this.mspConnectorId).append(", evseId=").append(this.evseId).append(", status=").append(this.status).append(", standard=").append(this.standard).append(", powerType=").append(this.powerType).append(", maxPower=").append(this.maxPower).append(", truckChargingGrade=").append(this.truckChargingGrade).append(", mspPriceStatus=").append(this.mspPriceStatus).append(", prices=");
        return GeneralUtils.appendListAndChar(sb, this.prices, ')');
    }
}
