/*
 * Holds one start/stop request as eight values: seven nullable ones and requestState, which the
 * public constructor requires to be non-null. The class provides value equality, hashing and
 * toString. Its second constructor takes a bit mask of the elements read by
 * RequestSettingsSerializer.deserialize and fails unless all eight bits are set. The static
 * serializers table supplies that serializer with the serializers for appliedTimestamp and
 * requestState, and Companion gives access to the serializer's singleton.
 */
package featureconfig.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.LongSerializer;

import kotlinx.serialization.ContextualSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * TortaDor start/stop request
 */
@Serializable
public final class RHStartStopSettingsRequest {

    /**
     * Companion.serializer() returns RequestSettingsSerializer.INSTANCE.
     */
    public static final RequestSettingsSerializerAccessor Companion = new RequestSettingsSerializerAccessor();

    // Request ID
    public final String requestId;

    // Flag if the engine heater should be started
    public final Boolean startEngineHeater;

    // Flag if the cabin heater should be started
    public final Boolean startCabinHeater;

    // Target cabin temperature in Celsius
    public final Integer cabTemperatureInCelsius;

    // Duration to be ran
    public final Integer durationInMinutes;

    // Controlling user
    public final ControllingUser controllingUser;

    // Timestamp when the actual action was applied
    public final Long appliedTimestamp;

    // Result/State of the operation
    public shared.library.tortador.startstop.domain.RHStartStopRequestState requestState;

    // Used by the serializer; every one of the eight fields must have been read
    public RHStartStopSettingsRequest(
            int presentFields,
            String requestId,
            Boolean startEngineHeater,
            Boolean startCabinHeater,
            Integer cabTemperatureInCelsius,
            Integer durationInMinutes,
            ControllingUser controllingUser,
            Long appliedTimestamp,
            shared.library.tortador.startstop.domain.RHStartStopRequestState requestState
    ) {
        // 0xff keeps the low eight bits, one per element, from 1 for requestId up to 128 for
        // requestState. Input with only requestId and requestState gives 129, which is not 255, so
        // the exception is raised with the descriptor to name the absent elements.
        if (255 != (presentFields & 0xff)) {
            PluginExceptionsKt.throwMissingFieldException(presentFields, 255, RequestSettingsSerializer.descriptor);
            // throwMissingFieldException is not expected to return. This throw ends the branch so
            // the final fields need no assignment on that path.
            throw null;
        }
        this.requestId = requestId;
        this.startEngineHeater = startEngineHeater;
        this.startCabinHeater = startCabinHeater;
        this.cabTemperatureInCelsius = cabTemperatureInCelsius;
        this.durationInMinutes = durationInMinutes;
        this.controllingUser = controllingUser;
        this.appliedTimestamp = appliedTimestamp;
        this.requestState = requestState;
    }

    /**
     * TortaDor start/stop request
     */
    public RHStartStopSettingsRequest(
            String requestId,
            Boolean startEngineHeater,
            Boolean startCabinHeater,
            Integer cabTemperatureInCelsius,
            Integer durationInMinutes,
            ControllingUser controllingUser,
            Long appliedTimestamp,
            shared.library.tortador.startstop.domain.RHStartStopRequestState requestState
    ) {
        // Only requestState is null-checked; the other seven arguments may be null.
        Intrinsics.checkNotNullParameter(requestState, "requestState");
        this.requestId = requestId;
        this.startEngineHeater = startEngineHeater;
        this.startCabinHeater = startCabinHeater;
        this.cabTemperatureInCelsius = cabTemperatureInCelsius;
        this.durationInMinutes = durationInMinutes;
        this.controllingUser = controllingUser;
        this.appliedTimestamp = appliedTimestamp;
        this.requestState = requestState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof RHStartStopSettingsRequest)) return false;
        RHStartStopSettingsRequest other = (RHStartStopSettingsRequest) o;
        // areEqual treats two nulls as equal and otherwise uses equals. Fields are compared in
        // declaration order, and the first difference returns false.
        if (!Intrinsics.areEqual(requestId, other.requestId)) return false;
        if (!Intrinsics.areEqual(startEngineHeater, other.startEngineHeater)) return false;
        if (!Intrinsics.areEqual(startCabinHeater, other.startCabinHeater)) return false;
        if (!Intrinsics.areEqual(cabTemperatureInCelsius, other.cabTemperatureInCelsius)) return false;
        if (!Intrinsics.areEqual(durationInMinutes, other.durationInMinutes)) return false;
        if (!Intrinsics.areEqual(controllingUser, other.controllingUser)) return false;
        if (!Intrinsics.areEqual(appliedTimestamp, other.appliedTimestamp)) return false;
        if (!Intrinsics.areEqual(requestState, other.requestState)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0. The running value is multiplied by 31 after each of the
        // first seven fields, and requestState's hash is added last with no multiply. With all
        // seven nullable fields null and requestState hashing to 5, the result is 5.
        int result = (requestId == null ? 0 : requestId.hashCode()) * 31;
        result = (result + (startEngineHeater == null ? 0 : startEngineHeater.hashCode())) * 31;
        result = (result + (startCabinHeater == null ? 0 : startCabinHeater.hashCode())) * 31;
        result = (result + (cabTemperatureInCelsius == null ? 0 : cabTemperatureInCelsius.hashCode())) * 31;
        result = (result + (durationInMinutes == null ? 0 : durationInMinutes.hashCode())) * 31;
        result = (result + (controllingUser == null ? 0 : controllingUser.hashCode())) * 31;
        result = (result + (appliedTimestamp == null ? 0 : appliedTimestamp.hashCode())) * 31;
        result = (result + requestState.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "RHStartStopSettingsRequest(requestId=" + requestId
                + ", startEngineHeater=" + startEngineHeater
                + ", startCabinHeater=" + startCabinHeater
                + ", cabTemperatureInCelsius=" + cabTemperatureInCelsius
                + ", durationInMinutes=" + durationInMinutes
                + ", controllingUser=" + controllingUser
                + ", appliedTimestamp=" + appliedTimestamp
                + ", requestState=" + requestState
                + ")";
    }

    /**
     * Slots follow the descriptor indices. RequestSettingsSerializer reads only slots 6 and 7;
     * slots 0 to 5 are null because those fields use fixed serializers there. Slot 6 is a
     * ContextualSerializer for Long, which uses a serializer registered for Long in the format's
     * serializers module and otherwise falls back to the nullable LongSerializer given here. Slot
     * 7 serializes requestState.
     */
    public static final KSerializer[] serializers = {
            null,
            null,
            null,
            null,
            null,
            null,
            new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.class), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    new KSerializer[0]),
            shared.library.tortador.startstop.domain.RHStartStopRequestState.Companion.serializer()
    };
}
