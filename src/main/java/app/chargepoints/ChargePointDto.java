package app.chargepoints;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;

import unnamed.GeneralUtils;

import java.util.List;

/**
 * ChargePointDto
 *
 * @property chargePointId the unique Id of the specific Charging Point
 * @property countryCode the country code of the specific Charging Point
 * @property name the name of the specific Charging Point
 * @property operator the operator of the specific Charging Point
 * @property coordinates the ChargePointCoordinatesDto based on the longitude and latitude of the specific Charging Point
 * @property maxPower the max power of the specific Charging Point
 * @property connectors the list of ChargePointConnectorStandardsDto
 * @property truckChargingGrade the truck charging grade of the specific Charging Point
 */

@Serializable
public final class ChargePointDto {
    public static final ChargePointDtoCompanion Companion = new ChargePointDtoCompanion();
    /**
     * Only index 6 (connectors) holds a serializer, built from
     * ChargePointConnectorStandardsDtoSerializer.INSTANCE. ChargePointDetailsDto uses a different
     * connector serializer. Keep this index aligned with the connectors element.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null, new ArrayListSerializer(ChargePointConnectorStandardsDtoSerializer.INSTANCE), null};
    public final String chargePointId;
    public final String countryCode;
    public final String name;
    public final ChargePointOperatorDto operator;
    public final ChargePointCoordinatesDto coordinates;
    public final Double maxPower;
    public final List connectors;
    public final Integer truckChargingGrade;

    /**
     * All eight low bits must be set (seen & 0xff == 255). For example, input without
     * truckChargingGrade gives 255 - 0x80 = 127, which is rejected.
     */
    public ChargePointDto(int seen, String chargePointId, String countryCode, String name, ChargePointOperatorDto operator, ChargePointCoordinatesDto coordinates, Double maxPower, List connectors, Integer truckChargingGrade) {
        if (255 != (seen & 0xff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, ChargePointDtoSerializer.descriptor);
            throw null;
        }
        this.chargePointId = chargePointId;
        this.countryCode = countryCode;
        this.name = name;
        this.operator = operator;
        this.coordinates = coordinates;
        this.maxPower = maxPower;
        this.connectors = connectors;
        this.truckChargingGrade = truckChargingGrade;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChargePointDto)) {
            return false;
        }
        ChargePointDto that = (ChargePointDto) obj;
        String chargePointIdOther = that.chargePointId;
        if (!Intrinsics.areEqual(this.chargePointId, chargePointIdOther)) {
            return false;
        }
        if (!Intrinsics.areEqual(countryCode, that.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(operator, that.operator)) {
            return false;
        }
        if (!Intrinsics.areEqual(coordinates, that.coordinates)) {
            return false;
        }
        if (!Intrinsics.areEqual(maxPower, that.maxPower)) {
            return false;
        }
        if (!Intrinsics.areEqual(connectors, that.connectors)) {
            return false;
        }
        if (!Intrinsics.areEqual(truckChargingGrade, that.truckChargingGrade)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // chargePointId and coordinates are hashed without a null check, so both must be non-null.
        // Every other field counts as 0 when null.
        int idHash = chargePointId.hashCode() * 31;
        int zero = 0;
        String countryCodeValue = this.countryCode;
        int h2 = (idHash + (countryCodeValue == null ? 0 : countryCodeValue.hashCode())) * 31;
        String nameValue = this.name;
        int h3 = (h2 + (nameValue == null ? 0 : nameValue.hashCode())) * 31;
        ChargePointOperatorDto operatorValue = this.operator;
        int h4 = (h3 + (operatorValue == null ? 0 : operatorValue.hashCode())) * 31;
        int h5 = (coordinates.hashCode() + h4) * 31;
        Double maxPowerValue = maxPower;
        int h6 = (h5 + (maxPowerValue == null ? 0 : maxPowerValue.hashCode())) * 31;
        List connectorsValue = this.connectors;
        int h7 = (h6 + (connectorsValue == null ? 0 : connectorsValue.hashCode())) * 31;
        Integer gradeValue = this.truckChargingGrade;
        // truckChargingGrade is added last without a further *31.
        return h7 + (gradeValue != null ? gradeValue.hashCode() : zero);
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendObjectAndChar(new StringBuilder("ChargePointDto(chargePointId=").append(chargePointId).append(", countryCode=").append(countryCode)
                .append(", name=").append(name).append(", operator=").append(operator).append(", coordinates=").append(coordinates)
                .append(", maxPower=").append(maxPower).append(", connectors=").append(connectors).append(", truckChargingGrade="), truckChargingGrade,
                ')');
    }
}
