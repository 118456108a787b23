/*
 * Holds one charge point ready for display: an id, country code, name, operator, location, maximum
 * power, connector standards list and truck charging grade. Only id is required to be non-null.
 * equals compares each field in declaration order, and hashCode combines them with the usual
 * multiply-by-31 pattern.
 */
package app.chargepoints;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import dealer.workshop.LocationModel;

import shared.library.chargepoints.domain.TruckChargingGradeType;

public final class ChargePointUiModel {

    public final String id;
    public final String countryCode;
    public final String name;
    public final OperatorUiModel operator;
    public final LocationModel location;
    public final Double maxPower;
    public final List connectorStandards;
    public final TruckChargingGradeType chargingGradeType;

    /**
     * A null id throws here. Every other argument may be null. The connector standards arrive as
     * an ArrayList and are stored as a List with no fixed item type.
     */
    public ChargePointUiModel(String id, String countryCode, String name, OperatorUiModel operatorUiModel, LocationModel locationModel, Double maxPower, ArrayList connectorStandards, TruckChargingGradeType truckChargingGradeType) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.countryCode = countryCode;
        this.name = name;
        this.operator = operatorUiModel;
        this.location = locationModel;
        this.maxPower = maxPower;
        this.connectorStandards = connectorStandards;
        this.chargingGradeType = truckChargingGradeType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChargePointUiModel)) {
            return false;
        }
        ChargePointUiModel chargePointUiModel = (ChargePointUiModel) obj;
        if (!Intrinsics.areEqual(this.id, chargePointUiModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, chargePointUiModel.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, chargePointUiModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operator, chargePointUiModel.operator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, chargePointUiModel.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxPower, chargePointUiModel.maxPower)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectorStandards, chargePointUiModel.connectorStandards)) {
            return false;
        }
        // The grade is compared by reference, which is correct for enum constants. Two nulls also
        // compare equal.
        return this.chargingGradeType == chargePointUiModel.chargingGradeType;
    }

    @Override
    public int hashCode() {
        // id is hashed without a null check because the constructor has already rejected null.
        int iHashCode = this.id.hashCode() * 31;
        String str = this.countryCode;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        OperatorUiModel operatorUiModel = this.operator;
        // Operator and location are folded in one expression. Each still gets its own × 31 step,
        // with null counted as 0.
        int iHashCode4 = (((iHashCode3 + (operatorUiModel == null ? 0 : operatorUiModel.hashCode())) * 31) + (this.location == null ? 0 : this.location.hashCode())) * 31;
        Double d4 = this.maxPower;
        int iHashCode5 = (iHashCode4 + (d4 == null ? 0 : d4.hashCode())) * 31;
        List list = this.connectorStandards;
        int iHashCode6 = (iHashCode5 + (list == null ? 0 : list.hashCode())) * 31;
        TruckChargingGradeType truckChargingGradeType = this.chargingGradeType;
        // An enum's hashCode is identity-based, so this value can differ between JVM runs.
        return iHashCode6 + (truckChargingGradeType != null ? truckChargingGradeType.hashCode() : 0);
    }

    public String toString() {
        // Nested models are printed through their own toString methods.
        return "ChargePointUiModel(id=" + this.id + ", countryCode=" + this.countryCode + ", name=" + this.name + ", operator=" + this.operator + ", location=" + this.location + ", maxPower=" + this.maxPower + ", connectorStandards=" + this.connectorStandards + ", chargingGradeType=" + this.chargingGradeType + ')';
    }
}
