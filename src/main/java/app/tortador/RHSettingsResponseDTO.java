/*
 * Holds one immutable response record of thirteen nullable fields, including a nested truck
 * response. The constructor takes a bitmask `seen` ahead of the values and rejects the record
 * unless all thirteen low bits are set, so every field must have been read from the input, even if
 * its value was null. equals, hashCode and toString each cover the same thirteen fields in
 * constructor order. The nested truck response takes part through its own equals, hashCode and
 * toString.
 */
package app.tortador;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RHSettingsResponseDTO {
    public static final RhSettingsResponseDtoCompanion Companion = new RhSettingsResponseDtoCompanion();

    /**
     * All fields are boxed and nullable, so a field read with a null value is stored as null. Only
     * a field that was never read at all is rejected, by the constructor's mask check.
     */
    public final String requestId;
    public final String externalEquipmentReference;
    public final String externalStaffReference;
    public final String lastName;
    public final String firstName;
    public final Boolean startEngineHeater;
    public final Boolean startCabinHeater;
    public final Integer cabTemperatureInCelsius;
    public final Integer durationInMinutes;
    public final Double timeToLiveInMinutes;
    public final String timeSave;
    public final Boolean sendPush;
    /**
     * The nested truck response. This class's equals, hashCode and toString call that object's own
     * methods, so changing that class changes the results here too.
     */
    public final RHSettingsTruckResponseDTO directControlResponse;

    /**
     * seen is a bitmask with one bit per field, thirteen bits in all. Apart from the mask check,
     * the values after it are stored as given, with no other validation.
     */
    public RHSettingsResponseDTO(int seen, String requestId, String externalEquipmentReference, String externalStaffReference, String lastName, String firstName, Boolean startEngineHeater, Boolean startCabinHeater, Integer cabTemperatureInCelsius, Integer durationInMinutes, Double timeToLiveInMinutes, String timeSave, Boolean sendPush, RHSettingsTruckResponseDTO directControlResponse) {
        // 8191 has the low thirteen bits set. If only the first field was not read, seen is 8190;
        // 8190 & 8191 is 8190, not 8191, so the missing-field exception is thrown with the
        // descriptor passed in so that it can report which fields are absent. Any bits above the
        // thirteenth are masked off and ignored.
        if (8191 != (seen & 8191)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 8191, RhSettingsResponseDtoSerializer.descriptor);
            throw null;
        }
        this.requestId = requestId;
        this.externalEquipmentReference = externalEquipmentReference;
        this.externalStaffReference = externalStaffReference;
        this.lastName = lastName;
        this.firstName = firstName;
        this.startEngineHeater = startEngineHeater;
        this.startCabinHeater = startCabinHeater;
        this.cabTemperatureInCelsius = cabTemperatureInCelsius;
        this.durationInMinutes = durationInMinutes;
        this.timeToLiveInMinutes = timeToLiveInMinutes;
        this.timeSave = timeSave;
        this.sendPush = sendPush;
        this.directControlResponse = directControlResponse;
    }

    /**
     * Two records are equal only when all thirteen fields match under Intrinsics.areEqual, which
     * treats two nulls as equal and otherwise calls equals. The checks stop at the first mismatch.
     * The Double field goes through Double.equals, so NaN matches NaN while 0.0 and -0.0 differ.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RHSettingsResponseDTO)) {
            return false;
        }
        RHSettingsResponseDTO other = (RHSettingsResponseDTO) obj;
        String requestId = other.requestId;
        if (!Intrinsics.areEqual(this.requestId, requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalEquipmentReference, other.externalEquipmentReference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalStaffReference, other.externalStaffReference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, other.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, other.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startEngineHeater, other.startEngineHeater)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startCabinHeater, other.startCabinHeater)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cabTemperatureInCelsius, other.cabTemperatureInCelsius)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationInMinutes, other.durationInMinutes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeToLiveInMinutes, other.timeToLiveInMinutes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeSave, other.timeSave)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendPush, other.sendPush)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.directControlResponse, other.directControlResponse)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in constructor order as result = (result + h) * 31, with h = 0 for a null
     * field. The last field is added without a final multiply, so a record with every field null
     * hashes to 0. The hash stays consistent with equals because both use the same thirteen
     * fields.
     */
    public final int hashCode() {
        String requestId = this.requestId;
        int result = (requestId == null ? 0 : requestId.hashCode()) * 31;
        String externalEquipmentReference = this.externalEquipmentReference;
        result = (result + (externalEquipmentReference == null ? 0 : externalEquipmentReference.hashCode())) * 31;
        String externalStaffReference = this.externalStaffReference;
        result = (result + (externalStaffReference == null ? 0 : externalStaffReference.hashCode())) * 31;
        String lastName = this.lastName;
        result = (result + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String firstName = this.firstName;
        result = (result + (firstName == null ? 0 : firstName.hashCode())) * 31;
        Boolean startEngineHeater = this.startEngineHeater;
        result = (result + (startEngineHeater == null ? 0 : startEngineHeater.hashCode())) * 31;
        Boolean startCabinHeater = this.startCabinHeater;
        result = (result + (startCabinHeater == null ? 0 : startCabinHeater.hashCode())) * 31;
        Integer cabTemperatureInCelsius = this.cabTemperatureInCelsius;
        result = (result + (cabTemperatureInCelsius == null ? 0 : cabTemperatureInCelsius.hashCode())) * 31;
        Integer durationInMinutes = this.durationInMinutes;
        result = (result + (durationInMinutes == null ? 0 : durationInMinutes.hashCode())) * 31;
        Double timeToLiveInMinutes = this.timeToLiveInMinutes;
        result = (result + (timeToLiveInMinutes == null ? 0 : timeToLiveInMinutes.hashCode())) * 31;
        String timeSave = this.timeSave;
        result = (result + (timeSave == null ? 0 : timeSave.hashCode())) * 31;
        Boolean sendPush = this.sendPush;
        result = (result + (sendPush == null ? 0 : sendPush.hashCode())) * 31;
        RHSettingsTruckResponseDTO directControlResponse = this.directControlResponse;
        return result + (directControlResponse != null ? directControlResponse.hashCode() : 0);
    }

    /**
     * Prints each field as name=value in constructor order. Null fields print as null, and the
     * nested truck response prints through its own toString.
     */
    public final String toString() {
        return "RHSettingsResponseDTO(requestId=" + this.requestId + ", externalEquipmentReference=" + this.externalEquipmentReference + ", externalStaffReference=" + this.externalStaffReference + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ", startEngineHeater=" + this.startEngineHeater + ", startCabinHeater=" + this.startCabinHeater + ", cabTemperatureInCelsius=" + this.cabTemperatureInCelsius + ", durationInMinutes=" + this.durationInMinutes + ", timeToLiveInMinutes=" + this.timeToLiveInMinutes + ", timeSave=" + this.timeSave + ", sendPush=" + this.sendPush + ", directControlResponse=" + this.directControlResponse + ")";
    }
}
