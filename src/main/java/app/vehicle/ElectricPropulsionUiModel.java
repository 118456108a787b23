/*
 * Carries the electric-drive state shown to a user as public mutable fields: charge level and
 * charging state, range and its unit, time left, plug and flap states, failure reason and added
 * charge. equals compares all fifteen fields, enums by identity and the object-typed fields with a
 * comparison that accepts null. hashCode folds the same fields into one int, and toString lists
 * each field by name. Because the fields are mutable, an instance used as a map key or set member
 * must not change afterwards, or its hash will no longer match its slot.
 */
package app.vehicle;

import shared.library.profile.domain.MeasurementSystemType;
import shared.library.vehicledata.domain.BatteryChargingFailureReasonType;
import shared.library.vehicledata.domain.ChargingStateExtendedType;
import shared.library.vehicledata.domain.FlapStateType;
import shared.library.vehicledata.domain.PlugColorType;
import shared.library.vehicledata.domain.PlugPositionType;

import unnamed.GeneralUtils;

public final class ElectricPropulsionUiModel {

    /** Current battery charging state. */
    public boolean isCharging;

    public int energyLevel;

    public int distanceToEnergyEmpty;

    /** Distance to empty unit type. */
    public MeasurementSystemType distanceUnit;

    public HoursMinutes timeToEnergyEmpty;

    /** Position of the charging plug */
    public PlugPositionType plugPosition;

    /** Color of the charging plug */
    public PlugColorType plugColor;

    /**
     * Boxed, so it may be null. equals treats two nulls as equal, and hashCode counts null as 0.
     */
    public Integer chargePower;

    public HoursMinutes timeLeftCharging;

    /** Flap 1 state */
    public FlapStateType flap1State;

    /** Flap 2 state */
    public FlapStateType flap2State;

    /**
     *  Battery Charging Failure Reason.
     **/
    public BatteryChargingFailureReasonType failureReason;

    /** Battery charging state. */
    public ChargingStateExtendedType chargingStateExtended;

    /**
     * Boxed and may be null. A null value counts as 0 in the hash, and two nulls compare equal.
     */
    public Integer addedRange;

    /**
     * Boxed and may be null. As the last field it is added to the hash without a further
     * multiplication by 31.
     */
    public Integer addedStateOfCharge;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ElectricPropulsionUiModel)) return false;

        ElectricPropulsionUiModel data = (ElectricPropulsionUiModel) other;

        if (isCharging != data.isCharging) return false;
        if (energyLevel != data.energyLevel) return false;
        if (distanceToEnergyEmpty != data.distanceToEnergyEmpty) return false;
        if (distanceUnit != data.distanceUnit) return false;
        // The object-typed fields go through Intrinsics.areEqual, which accepts null on either
        // side. The enum fields around it use != because each enum constant exists as a single
        // instance.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(timeToEnergyEmpty, data.timeToEnergyEmpty)) return false;
        if (plugPosition != data.plugPosition) return false;
        if (plugColor != data.plugColor) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(chargePower, data.chargePower)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(timeLeftCharging, data.timeLeftCharging)) return false;
        if (flap1State != data.flap1State) return false;
        if (flap2State != data.flap2State) return false;
        if (failureReason != data.failureReason) return false;
        if (chargingStateExtended != data.chargingStateExtended) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(addedRange, data.addedRange)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(addedStateOfCharge, data.addedStateOfCharge)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        // The hash starts at 0, so this step leaves 31 when charging and 0 otherwise. Each later
        // 31-based step adds one field's hash and then multiplies, so the result depends on field
        // order.
        hash = 31 * (hash + (isCharging ? 1 : 0));
        hash = GeneralUtils.combineIntHash(energyLevel, hash, 31);
        hash = GeneralUtils.combineIntHash(distanceToEnergyEmpty, hash, 31);
        hash = 31 * (hash + distanceUnit.hashCode());
        // A null value of a nullable object field contributes 0 here instead of a hash.
        hash = 31 * (hash + (timeToEnergyEmpty == null ? 0 : timeToEnergyEmpty.hashCode()));
        hash = 31 * (hash + plugPosition.hashCode());
        hash = 31 * (hash + plugColor.hashCode());
        hash = 31 * (hash + (chargePower == null ? 0 : chargePower.hashCode()));
        hash = 31 * (hash + (timeLeftCharging == null ? 0 : timeLeftCharging.hashCode()));
        hash = 31 * (hash + flap1State.hashCode());
        hash = 31 * (hash + flap2State.hashCode());
        hash = 31 * (hash + failureReason.hashCode());
        hash = 31 * (hash + chargingStateExtended.hashCode());
        hash = 31 * (hash + (addedRange == null ? 0 : addedRange.hashCode()));
        // The final field is added without scaling, which ends the chain.
        hash += (addedStateOfCharge == null ? 0 : addedStateOfCharge.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        // The label reads VehicleElectricPropulsionUIModel, which differs from the class name.
        // Anything that searches logs for this text must use the label.
        return "VehicleElectricPropulsionUIModel(" +
                "isCharging=" + isCharging + ", " +
                "energyLevel=" + energyLevel + ", " +
                "distanceToEnergyEmpty=" + distanceToEnergyEmpty + ", " +
                "distanceUnit=" + distanceUnit + ", " +
                "timeToEnergyEmpty=" + timeToEnergyEmpty + ", " +
                "plugPosition=" + plugPosition + ", " +
                "plugColor=" + plugColor + ", " +
                "chargePower=" + chargePower + ", " +
                "timeLeftCharging=" + timeLeftCharging + ", " +
                "flap1State=" + flap1State + ", " +
                "flap2State=" + flap2State + ", " +
                "failureReason=" + failureReason + ", " +
                "chargingStateExtended=" + chargingStateExtended + ", " +
                "addedRange=" + addedRange + ", " +
                "addedStateOfCharge=" + addedStateOfCharge +
                ")";
    }
}
