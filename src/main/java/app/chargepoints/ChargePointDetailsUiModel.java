/*
 * Holds one charge point's id, name, address, charging types, location, connectors, support info
 * and truck charging grade. It provides field-by-field equality, a hash built with a multiplier of
 * 31 and a text form that lists every field. Callers supply all eight values through the
 * constructor. Nothing here reads or converts the serialized DTOs.
 */
package app.chargepoints;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

import java.util.List;

import dealer.workshop.LocationModel;

import shared.library.chargepoints.domain.TruckChargingGradeType;


public final class ChargePointDetailsUiModel {
    public final String id;
    public final String name;
    public final String address;
    public final List chargingType;
    public final LocationModel location;
    public final List connectors;
    public final ChargePointSupportUiModel supportInfo;
    public final TruckChargingGradeType chargingGradeType;

    /**
     * Only chargingType and connectors are passed to Intrinsics.checkNotNullParameter with their names. hashCode calls id
     * and supportInfo directly, so both must be non-null for hashing to work.
     */
    public ChargePointDetailsUiModel(String id, String name, String address, List chargingType, LocationModel location, List connectors, ChargePointSupportUiModel supportInfo,
            TruckChargingGradeType chargingGradeType) {
        // A null chargingType or connectors fails here, before any field is assigned. The other
        // six parameters are stored as given.
        Intrinsics.checkNotNullParameter(chargingType, "chargingType");
        Intrinsics.checkNotNullParameter(connectors, "connectors");
        this.id = id;
        this.name = name;
        this.address = address;
        this.chargingType = chargingType;
        this.location = location;
        this.connectors = connectors;
        this.supportInfo = supportInfo;
        this.chargingGradeType = chargingGradeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChargePointDetailsUiModel)) {
            return false;
        }
        ChargePointDetailsUiModel that = (ChargePointDetailsUiModel) obj;
        String idOther = that.id;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null in any field.
        if (!Intrinsics.areEqual(this.id, idOther)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, that.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(chargingType, that.chargingType)) {
            return false;
        }
        if (!Intrinsics.areEqual(location, that.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(connectors, that.connectors)) {
            return false;
        }
        if (!Intrinsics.areEqual(supportInfo, that.supportInfo)) {
            return false;
        }
        // chargingGradeType is compared by reference with ==, not through equals.
        return chargingGradeType == that.chargingGradeType;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order. In the inline steps, the running value gets the
        // field's hash added and is then multiplied by 31. The final chargingGradeType hash is
        // added without a multiply, and a null grade adds 0.
        int idHash = id.hashCode() * 31;
        int h2 = GeneralUtils.accumulateHash(this.name, idHash, 31);
        int h3 = GeneralUtils.accumulateHash(address, h2, 31);
        int h4 = GeneralUtils.accumulateHash(this.chargingType, h3, 31);
        LocationModel locationValue = this.location;
        // location and chargingGradeType are the only fields hashCode null-checks itself. The rest
        // go through GeneralUtils.accumulateHash or a direct hashCode call.
        int h5 = (h4 + (locationValue == null ? 0 : locationValue.hashCode())) * 31;
        int h6 = GeneralUtils.accumulateHash(connectors, h5, 31);
        int h7 = (supportInfo.hashCode() + h6) * 31;
        TruckChargingGradeType gradeValue = this.chargingGradeType;
        return h7 + (gradeValue != null ? gradeValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ChargePointDetailsUiModel(id=" + id + ", name=" + name + ", address=" + address + ", chargingType=" + chargingType
                + ", location=" + location + ", connectors=" + connectors + ", supportInfo=" + supportInfo + ", chargingGradeType=" + chargingGradeType + ")";
    }
}
