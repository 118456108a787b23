/*
 * Carries one charge point port for display: an optional id plus a required status and truck
 * charging grade. Equality compares id with null-safe equals and the two enums by identity.
 * hashCode folds the same three fields in that order.
 */
package app.chargepoints;

import shared.library.chargepoints.domain.ChargePointPortStatusEnum;
import shared.library.chargepoints.domain.TruckChargingGradeType;

import kotlin.jvm.internal.Intrinsics;

public final class ChargePointPortUiModel {
    public final String id;
    public final ChargePointPortStatusEnum status;
    public final TruckChargingGradeType truckChargingGradeType;

    /**
     * status and truckChargingGradeType are checked for null here and throw at construction; id
     * may be null.
     */
    public ChargePointPortUiModel(String id, ChargePointPortStatusEnum status, TruckChargingGradeType truckChargingGradeType) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(truckChargingGradeType, "truckChargingGradeType");
        this.id = id;
        this.status = status;
        this.truckChargingGradeType = truckChargingGradeType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChargePointPortUiModel)) {
            return false;
        }
        ChargePointPortUiModel otherModel = (ChargePointPortUiModel) other;
        if (!Intrinsics.areEqual(this.id, otherModel.id)) {
            return false;
        }
        if (this.status != otherModel.status) {
            return false;
        }
        return this.truckChargingGradeType == otherModel.truckChargingGradeType;
    }

    @Override
    public final int hashCode() {
        // Computes (idHash * 31 + statusHash) * 31 + gradeHash, with a null id contributing 0.
        return this.truckChargingGradeType.hashCode() + ((this.status.hashCode() + ((this.id == null ? 0 : this.id.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ChargePointPortUiModel(id=" + this.id + ", status=" + this.status + ", truckChargingGradeType=" + this.truckChargingGradeType + ")";
    }
}
