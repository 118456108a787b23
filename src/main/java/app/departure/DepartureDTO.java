/*
 * Holds one departure record as decoded by kotlinx.serialization, with value-style equality,
 * hashing and text rendering. The serializer decodes each property, records the ones it saw in a
 * bit mask and passes that mask as the first constructor argument. The constructor checks the mask
 * before it assigns any field. Nested staff and state details are held as DepartureStaffDetailsDto
 * and DepartureStateInformationDto, whose own equals and hashCode feed into this object's. Every
 * field is final, so an instance does not change after it is built.
 */
package app.departure;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

@Serializable
public final class DepartureDTO {

    /**
     * Singleton companion instance, created when the class loads.
     */
    public static final DepartureDTOCompanion Companion = new DepartureDTOCompanion();
    public final String departureTime;
    public final String timeZone;
    public final String departureId;
    public final String validFromTime;
    public final String departureState;
    public final boolean chargingRequested;
    public final boolean hvacRequested;
    public final String externalEquipmentReference;
    public final Integer requestedSoc;
    public final Integer requestedTemperature;
    public final Boolean windowDefrost;
    public final DepartureStaffDetailsDto departureStaff;
    public final DepartureStateInformationDto departureStateInformation;
    public final Boolean isPrediction;

    /**
     * Used by the deserializer: seenFields carries one bit per required property. Only its low 13
     * bits are checked, and any higher bits are ignored.
     */
    public DepartureDTO(int seenFields,
                        String departureTime,
                        String timeZone,
                        String departureId,
                        String validFromTime,
                        String departureState,
                        boolean chargingRequested,
                        boolean hvacRequested,
                        String externalEquipmentReference,
                        Integer requestedSoc,
                        Integer requestedTemperature,
                        Boolean windowDefrost,
                        DepartureStaffDetailsDto departureStaff,
                        DepartureStateInformationDto departureStateInformation,
                        Boolean isPrediction) {
        // All 13 properties are required; a missing bit in the seen mask is reported as missing fields.
        if (8191 != (seenFields & 0x1fff)) {
            // Example: input that lacks one property gives a mask such as 8190 (0x1ffe). 8190 &
            // 0x1fff is still 8190, not 8191, so this call throws a missing-field exception built
            // from DepartureDTOSerializer.descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 8191, DepartureDTOSerializer.descriptor);
            // throwMissingFieldException never returns. This throw only lets the Java compiler
            // treat the branch as ending, so the final fields below need no assignment on it.
            throw null;
        }
        // Arguments are stored as given with no null checks, so nullable properties can arrive as
        // null.
        this.departureTime = departureTime;
        this.timeZone = timeZone;
        this.departureId = departureId;
        this.validFromTime = validFromTime;
        this.departureState = departureState;
        this.chargingRequested = chargingRequested;
        this.hvacRequested = hvacRequested;
        this.externalEquipmentReference = externalEquipmentReference;
        this.requestedSoc = requestedSoc;
        this.requestedTemperature = requestedTemperature;
        this.windowDefrost = windowDefrost;
        this.departureStaff = departureStaff;
        this.departureStateInformation = departureStateInformation;
        this.isPrediction = isPrediction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepartureDTO)) {
            return false;
        }
        DepartureDTO that = (DepartureDTO) other;
        // areEqual is Kotlin's null-safe equals, so two nulls match. Primitive booleans compare
        // with ==, and the nested DTOs compare through their own equals.
        return Intrinsics.areEqual(departureTime, that.departureTime)
                && Intrinsics.areEqual(timeZone, that.timeZone)
                && Intrinsics.areEqual(departureId, that.departureId)
                && Intrinsics.areEqual(validFromTime, that.validFromTime)
                && Intrinsics.areEqual(departureState, that.departureState)
                && chargingRequested == that.chargingRequested
                && hvacRequested == that.hvacRequested
                && Intrinsics.areEqual(externalEquipmentReference, that.externalEquipmentReference)
                && Intrinsics.areEqual(requestedSoc, that.requestedSoc)
                && Intrinsics.areEqual(requestedTemperature, that.requestedTemperature)
                && Intrinsics.areEqual(windowDefrost, that.windowDefrost)
                && Intrinsics.areEqual(departureStaff, that.departureStaff)
                && Intrinsics.areEqual(departureStateInformation, that.departureStateInformation);
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash and multiplies by 31, so field order changes the result.
        // departureTime is dereferenced directly and must be non-null here; the inline-checked
        // fields count as 0 when null.
        int result = departureTime.hashCode() * 31;
        result = (result + (timeZone == null ? 0 : timeZone.hashCode())) * 31;
        // departureId, validFromTime and externalEquipmentReference go through
        // GeneralUtils.accumulateHash, using the same multiplier 31 as the inline steps.
        result = GeneralUtils.accumulateHash(departureId, result, 31);
        result = GeneralUtils.accumulateHash(validFromTime, result, 31);
        result = (result + (departureState == null ? 0 : departureState.hashCode())) * 31;
        // A boolean contributes 1 or 0. For example, with chargingRequested true this step is
        // (result + 1) * 31.
        result = (result + (chargingRequested ? 1 : 0)) * 31;
        result = (result + (hvacRequested ? 1 : 0)) * 31;
        result = GeneralUtils.accumulateHash(externalEquipmentReference, result, 31);
        result = (result + (requestedSoc == null ? 0 : requestedSoc.hashCode())) * 31;
        result = (result + (requestedTemperature == null ? 0 : requestedTemperature.hashCode())) * 31;
        result = (result + (windowDefrost == null ? 0 : windowDefrost.hashCode())) * 31;
        result = (result + (departureStaff == null ? 0 : departureStaff.hashCode())) * 31;
        // The last field is added without a trailing multiply, which ends the chain.
        return result + (departureStateInformation == null ? 0 : departureStateInformation.hashCode());
    }

    @Override
    public final String toString() {
        // Builds a Kotlin data-class style string. Nested DTOs appear through their own toString,
        // and null fields print as "null".
        return "DepartureDTO(departureTime=" + departureTime + ", timeZone=" + timeZone + ", departureId="
                + departureId + ", validFromTime=" + validFromTime + ", departureState=" + departureState
                + ", chargingRequested=" + chargingRequested + ", hvacRequested=" + hvacRequested
                + ", externalEquipmentReference=" + externalEquipmentReference + ", requestedSoc=" + requestedSoc
                + ", requestedTemperature=" + requestedTemperature + ", windowDefrost=" + windowDefrost
                + ", departureStaff=" + departureStaff + ", departureStateInformation=" + departureStateInformation
                + ")";
    }
}
