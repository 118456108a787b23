/*
 * Immutable record of sixteen nullable electric-propulsion values: a charging flag, charge-state
 * and failure strings, energy level, remaining distance and time, charge metrics, and flap and
 * plug states. Instances are built by ElectricPropulsionStatusDTOSerializer, which passes a
 * bitmask of present elements to the constructor. equals, hashCode and toString each cover all
 * sixteen fields in the descriptor's element order.
 */
package app.vehicle;

import unnamed.GeneralUtils;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

@Serializable
public final class ElectricPropulsionStatusDTO {
    public static final ElectricPropulsionStatusDTOCompanion Companion = new ElectricPropulsionStatusDTOCompanion();
    public final Integer addedRange;
    public final Integer addedStateOfCharge;
    public final Integer chargeDuration;
    public final Integer chargePower;
    public final Integer chargeTime;
    /**
     * Kept as the raw input string; no enum conversion happens in this class, so unrecognised
     * values are preserved.
     */
    public final String chargingState;
    public final String chargingStateExtended;
    public final Integer distanceToEnergyEmptyInMeters;
    public final Integer energyLevel;
    public final String failureReason;
    /**
     * Flap and plug states are raw strings, like the charging states, and are compared by plain
     * string equality in equals.
     */
    public final String flap1State;
    public final String flap2State;
    /**
     * Boxed so that an explicit null from the input stays distinct from false.
     */
    public final Boolean isCharging;
    public final String plug1State;
    public final String plug2State;
    public final Integer timeToEnergyEmptyInSeconds;

    /**
     * Parameters follow the descriptor's element order, not the field declaration order above, so
     * callers must pass them positionally in that order. Bit k of i is set when element k was
     * seen, from isCharging at bit 0 to addedStateOfCharge at bit 15. 65535 has all sixteen bits
     * set, so every element must appear even if its value is null. For example, input lacking only
     * chargeTime (bit 13, value 8192) gives i = 57343, which fails the check and throws a
     * missing-field exception.
     */
    public ElectricPropulsionStatusDTO(int i, Boolean isCharging, String chargingState, Integer energyLevel, Integer distanceToEnergyEmptyInMeters, Integer timeToEnergyEmptyInSeconds, Integer addedRange, Integer chargeDuration, String failureReason, String flap1State, String flap2State, String plug1State, String plug2State, Integer chargePower, Integer chargeTime, String chargingStateExtended, Integer addedStateOfCharge) {
        if (65535 != (i & 65535)) {
            PluginExceptionsKt.throwMissingFieldException(i, 65535, ElectricPropulsionStatusDTOSerializer.descriptor);
            throw null;
        }
        this.isCharging = isCharging;
        this.chargingState = chargingState;
        this.energyLevel = energyLevel;
        this.distanceToEnergyEmptyInMeters = distanceToEnergyEmptyInMeters;
        this.timeToEnergyEmptyInSeconds = timeToEnergyEmptyInSeconds;
        this.addedRange = addedRange;
        this.chargeDuration = chargeDuration;
        this.failureReason = failureReason;
        this.flap1State = flap1State;
        this.flap2State = flap2State;
        this.plug1State = plug1State;
        this.plug2State = plug2State;
        this.chargePower = chargePower;
        this.chargeTime = chargeTime;
        this.chargingStateExtended = chargingStateExtended;
        this.addedStateOfCharge = addedStateOfCharge;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElectricPropulsionStatusDTO)) {
            return false;
        }
        ElectricPropulsionStatusDTO electricPropulsionStatusDTO = (ElectricPropulsionStatusDTO) other;
        // Null-aware comparison of every field in turn, stopping at the first difference. Two
        // instances whose fields are all null compare equal.
        return Intrinsics.areEqual(this.isCharging, electricPropulsionStatusDTO.isCharging) && Intrinsics.areEqual(this.chargingState, electricPropulsionStatusDTO.chargingState) && Intrinsics.areEqual(this.energyLevel, electricPropulsionStatusDTO.energyLevel) && Intrinsics.areEqual(this.distanceToEnergyEmptyInMeters, electricPropulsionStatusDTO.distanceToEnergyEmptyInMeters) && Intrinsics.areEqual(this.timeToEnergyEmptyInSeconds, electricPropulsionStatusDTO.timeToEnergyEmptyInSeconds) && Intrinsics.areEqual(this.addedRange, electricPropulsionStatusDTO.addedRange) && Intrinsics.areEqual(this.chargeDuration, electricPropulsionStatusDTO.chargeDuration) && Intrinsics.areEqual(this.failureReason, electricPropulsionStatusDTO.failureReason) && Intrinsics.areEqual(this.flap1State, electricPropulsionStatusDTO.flap1State) && Intrinsics.areEqual(this.flap2State, electricPropulsionStatusDTO.flap2State) && Intrinsics.areEqual(this.plug1State, electricPropulsionStatusDTO.plug1State) && Intrinsics.areEqual(this.plug2State, electricPropulsionStatusDTO.plug2State) && Intrinsics.areEqual(this.chargePower, electricPropulsionStatusDTO.chargePower) && Intrinsics.areEqual(this.chargeTime, electricPropulsionStatusDTO.chargeTime) && Intrinsics.areEqual(this.chargingStateExtended, electricPropulsionStatusDTO.chargingStateExtended) && Intrinsics.areEqual(this.addedStateOfCharge, electricPropulsionStatusDTO.addedStateOfCharge);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in descriptor order as hash = (hash + fieldHash) * 31, with null
        // contributing 0 and the last field added without a multiply. For example, if only
        // isCharging = true is set, the result is 1231 multiplied by 31 fifteen times, wrapping
        // silently on int overflow.
        Boolean charging = this.isCharging;
        int hash1 = (charging == null ? 0 : charging.hashCode()) * 31;
        String state = this.chargingState;
        int hash2 = (hash1 + (state == null ? 0 : state.hashCode())) * 31;
        Integer energy = this.energyLevel;
        int hash3 = (hash2 + (energy == null ? 0 : energy.hashCode())) * 31;
        Integer distance = this.distanceToEnergyEmptyInMeters;
        int hash4 = (hash3 + (distance == null ? 0 : distance.hashCode())) * 31;
        Integer timeToEmpty = this.timeToEnergyEmptyInSeconds;
        int hash5 = (hash4 + (timeToEmpty == null ? 0 : timeToEmpty.hashCode())) * 31;
        Integer range = this.addedRange;
        int hash6 = (hash5 + (range == null ? 0 : range.hashCode())) * 31;
        Integer duration = this.chargeDuration;
        int hash7 = (hash6 + (duration == null ? 0 : duration.hashCode())) * 31;
        String failure = this.failureReason;
        int hash8 = (hash7 + (failure == null ? 0 : failure.hashCode())) * 31;
        String flap1 = this.flap1State;
        int hash9 = (hash8 + (flap1 == null ? 0 : flap1.hashCode())) * 31;
        String flap2 = this.flap2State;
        int hash10 = (hash9 + (flap2 == null ? 0 : flap2.hashCode())) * 31;
        String plug1 = this.plug1State;
        int hash11 = (hash10 + (plug1 == null ? 0 : plug1.hashCode())) * 31;
        String plug2 = this.plug2State;
        int hash12 = (hash11 + (plug2 == null ? 0 : plug2.hashCode())) * 31;
        Integer power = this.chargePower;
        int hash13 = (hash12 + (power == null ? 0 : power.hashCode())) * 31;
        Integer time = this.chargeTime;
        int hash14 = (hash13 + (time == null ? 0 : time.hashCode())) * 31;
        String stateExtended = this.chargingStateExtended;
        int hash15 = (hash14 + (stateExtended == null ? 0 : stateExtended.hashCode())) * 31;
        Integer addedSoc = this.addedStateOfCharge;
        return hash15 + (addedSoc != null ? addedSoc.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds ElectricPropulsionStatusDTO(name=value, ...) in descriptor order, and
        // StringBuilder prints null fields as "null". The last field and the closing parenthesis
        // go through GeneralUtils.appendObjectAndChar.
        StringBuilder sb = new StringBuilder("ElectricPropulsionStatusDTO(isCharging=");
        sb.append(this.isCharging);
        sb.append(", chargingState=");
        sb.append(this.chargingState);
        sb.append(", energyLevel=");
        sb.append(this.energyLevel);
        sb.append(", distanceToEnergyEmptyInMeters=");
        sb.append(this.distanceToEnergyEmptyInMeters);
        sb.append(", timeToEnergyEmptyInSeconds=");
        sb.append(this.timeToEnergyEmptyInSeconds);
        sb.append(", addedRange=");
        sb.append(this.addedRange);
        sb.append(", chargeDuration=");
        sb.append(this.chargeDuration);
        sb.append(", failureReason=");
        sb.append(this.failureReason);
        sb.append(", flap1State=");
        sb.append(this.flap1State);
        sb.append(", flap2State=");
        sb.append(this.flap2State);
        sb.append(", plug1State=");
        sb.append(this.plug1State);
        sb.append(", plug2State=");
        sb.append(this.plug2State);
        sb.append(", chargePower=");
        sb.append(this.chargePower);
        sb.append(", chargeTime=");
        sb.append(this.chargeTime);
        sb.append(", chargingStateExtended=");
        sb.append(this.chargingStateExtended);
        sb.append(", addedStateOfCharge=");
        return GeneralUtils.appendObjectAndChar(sb, this.addedStateOfCharge, ')');
    }
}
