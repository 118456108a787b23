package app.chargepoints;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

import unnamed.GeneralUtils;

/**
 * ChargePointDetailsDto
 * @property chargePointId the unique Id of the specific charging point
 * @property operator the operator of the specific charging point
 * @property name the name of the specific charging point
 * @property address the address of the specific charging point
 * @property city the city of the specific charging point
 * @property postalCode the postal code of the specific charging point
 * @property countryCode the country code of the specific charging point
 * @property coordinates the coordinates of the specific charging point
 * @property supportPhone the support phone of the specific charging point
 * @property connectors the connectors of the specific charging point
 */

@Serializable
public final class ChargePointDetailsDto {
    public static final ChargePointDetailsDtoCompanion Companion = new ChargePointDetailsDtoCompanion();
    /**
     * One entry per descriptor element. Only index 9 (connectors) is non-null, built from
     * ChargePointConnectorDtoSerializer.INSTANCE, and it must stay aligned with the connectors
     * element in ChargePointDetailsDtoSerializer.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null, null, null, null, new ArrayListSerializer(ChargePointConnectorDtoSerializer.INSTANCE)};
    public final String chargePointId;
    public final ChargePointOperatorDto operator;
    public final String name;
    public final String address;
    public final String city;
    public final String postalCode;
    public final String countryCode;
    public final ChargePointCoordinatesDto coordinates;
    public final String supportPhone;
    public final List connectors;

    /**
     * Presence-mask constructor. All ten low bits must be set (seen & 0x3ff == 1023), so every
     * element has to appear in the input. Missing postalCode alone gives 1023 - 0x20 = 991, which
     * is rejected.
     */
    public ChargePointDetailsDto(int seen, String chargePointId, ChargePointOperatorDto operator, String name, String address, String city, String postalCode, String countryCode, ChargePointCoordinatesDto coordinates, String supportPhone, List connectors) {
        if (1023 != (seen & 0x3ff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1023, ChargePointDetailsDtoSerializer.descriptor);
            throw null;
        }
        this.chargePointId = chargePointId;
        this.operator = operator;
        this.name = name;
        this.address = address;
        this.city = city;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
        this.coordinates = coordinates;
        this.supportPhone = supportPhone;
        this.connectors = connectors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChargePointDetailsDto)) {
            return false;
        }
        ChargePointDetailsDto that = (ChargePointDetailsDto) obj;
        String chargePointIdOther = that.chargePointId;
        // equals covers the same ten fields as hashCode. Adding a field means updating both
        // methods.
        if (!Intrinsics.areEqual(this.chargePointId, chargePointIdOther)) {
            return false;
        }
        if (!Intrinsics.areEqual(operator, that.operator)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, that.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(city, that.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(postalCode, that.postalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(countryCode, that.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(coordinates, that.coordinates)) {
            return false;
        }
        if (!Intrinsics.areEqual(supportPhone, that.supportPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(connectors, that.connectors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int zero = 0;
        String chargePointIdValue = chargePointId;
        // This is a 31-multiplier chain in field order, with null counting as 0, so all-null
        // fields give 0. Swapping two fields changes the hash values but not equality.
        int h1 = (chargePointIdValue == null ? 0 : chargePointIdValue.hashCode()) * 31;
        ChargePointOperatorDto operatorValue = this.operator;
        int h2 = (h1 + (operatorValue == null ? 0 : operatorValue.hashCode())) * 31;
        String nameValue = this.name;
        int h3 = (h2 + (nameValue == null ? 0 : nameValue.hashCode())) * 31;
        String addressValue = this.address;
        int h4 = (h3 + (addressValue == null ? 0 : addressValue.hashCode())) * 31;
        String cityValue = this.city;
        int h5 = (h4 + (cityValue == null ? 0 : cityValue.hashCode())) * 31;
        String postalCodeValue = this.postalCode;
        int h6 = (h5 + (postalCodeValue == null ? 0 : postalCodeValue.hashCode())) * 31;
        String countryCodeValue = this.countryCode;
        int h7 = (h6 + (countryCodeValue == null ? 0 : countryCodeValue.hashCode())) * 31;
        ChargePointCoordinatesDto coordinatesValue = this.coordinates;
        int h8 = (h7 + (coordinatesValue == null ? 0 : coordinatesValue.hashCode())) * 31;
        String supportPhoneValue = this.supportPhone;
        int h9 = (h8 + (supportPhoneValue == null ? 0 : supportPhoneValue.hashCode())) * 31;
        List connectorsValue = this.connectors;
        // The last field is added without a further *31.
        return h9 + (connectorsValue != null ? connectorsValue.hashCode() : zero);
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendListAndChar(new StringBuilder("ChargePointDetailsDto(chargePointId=").append(chargePointId).append(", operator=")
                .append(operator).append(", name=").append(name).append(", address=").append(address).append(", city=").append(city)
                .append(", postalCode=").append(postalCode).append(", countryCode=").append(countryCode).append(", coordinates=").append(coordinates)
                .append(", supportPhone=").append(supportPhone).append(", connectors="), connectors, ')');
    }
}
