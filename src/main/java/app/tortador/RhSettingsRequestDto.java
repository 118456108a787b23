/*
 * Carries one heater settings request: an id, engine and cabin heater switches, a cabin
 * temperature, a duration and a push choice, all nullable. Code builds it with the six-argument
 * constructor. The serializer rebuilds it with the seen-mask constructor, which insists that every
 * element was present in the input, even if its value was null. Equality and hashing compare all
 * six fields.
 */
package app.tortador;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class RhSettingsRequestDto {
    public static final RhSettingsRequestDtoCompanion Companion = new RhSettingsRequestDtoCompanion();
    public final String requestId;
    public final Boolean startEngineHeater;
    public final Boolean startCabinHeater;
    public final Integer cabinTemperatureInCelsius;
    public final Integer durationInMinutes;
    public final Boolean sendPush;

    public RhSettingsRequestDto(final int seen0, final String requestId, final Boolean startEngineHeater, final Boolean startCabinHeater, final Integer cabinTemperatureInCelsius, final Integer durationInMinutes, final Boolean sendPush) {
        // Bits 1, 2, 4, 8, 16 and 32 mark the six elements in declaration order, and all must be
        // set, giving 63. If only sendPush is absent, seen0 is 31; 31 & 63 is 31, not 63, so the
        // missing-field error is raised.
        if ((seen0 & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 63, RhSettingsRequestDtoSerializer.descriptor);
            throw null;
        } else {
            this.requestId = requestId;
            this.startEngineHeater = startEngineHeater;
            this.startCabinHeater = startCabinHeater;
            this.cabinTemperatureInCelsius = cabinTemperatureInCelsius;
            this.durationInMinutes = durationInMinutes;
            this.sendPush = sendPush;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RhSettingsRequestDto)) {
            return false;
        } else {
            final RhSettingsRequestDto dto = (RhSettingsRequestDto) other;
            // Compares each field null-safely, so two null fields count as equal.
            return Intrinsics.areEqual(this.requestId, dto.requestId) && Intrinsics.areEqual(this.startEngineHeater, dto.startEngineHeater) && Intrinsics.areEqual(this.startCabinHeater, dto.startCabinHeater) && Intrinsics.areEqual(this.cabinTemperatureInCelsius, dto.cabinTemperatureInCelsius) && Intrinsics.areEqual(this.durationInMinutes, dto.durationInMinutes) && Intrinsics.areEqual(this.sendPush, dto.sendPush);
        }
    }

    /**
     * Combines the fields as requestId·31^5 + engine·31^4 + cabin·31^3 + temperature·31^2 +
     * duration·31 + push, with null hashing to 0 and int overflow wrapping. With only
     * cabinTemperatureInCelsius = 20 set, the result is 20·961 = 19220. With only
     * startEngineHeater = true, it is 1231·923521 = 1136854351.
     */
    @Override
    public final int hashCode() {
        int result = this.requestId != null ? this.requestId.hashCode() : 0;
        Boolean flag = this.startEngineHeater;
        int flagHash;
        if (flag != null) {
            flagHash = flag.hashCode();
        } else {
            flagHash = 0;
        }

        result = (result * 31 + flagHash) * 31;
        flag = this.startCabinHeater;
        if (flag != null) {
            flagHash = flag.hashCode();
        } else {
            flagHash = 0;
        }

        result = (result + flagHash) * 31;
        Integer number = this.cabinTemperatureInCelsius;
        int numberHash;
        if (number != null) {
            numberHash = number.hashCode();
        } else {
            numberHash = 0;
        }

        result = (result + numberHash) * 31;
        number = this.durationInMinutes;
        if (number != null) {
            numberHash = number.hashCode();
        } else {
            numberHash = 0;
        }

        result = (result + numberHash) * 31;
        flag = this.sendPush;
        if (flag != null) {
            flagHash = flag.hashCode();
        } else {
            flagHash = 0;
        }

        return result + flagHash;
    }

    @Override
    public final String toString() {
        // Null fields print as "null", and the label uses the name RHSettingsRequestDTO.
        final StringBuilder builder = new StringBuilder().append("RHSettingsRequestDTO(requestId=").append(this.requestId).append(", startEngineHeater=").append(this.startEngineHeater).append(", startCabinHeater=").append(this.startCabinHeater).append(", cabinTemperatureInCelsius=").append(this.cabinTemperatureInCelsius).append(", durationInMinutes=").append(this.durationInMinutes).append(", sendPush=");
        final Boolean sendPush = this.sendPush;
        return builder.append(sendPush).append(')').toString();
    }

    /**
     * Constructor for building requests in code. It does no presence check and accepts null for
     * every field.
     */
    public RhSettingsRequestDto(final String requestId, final Boolean startEngineHeater, final Boolean startCabinHeater, final Integer cabinTemperatureInCelsius, final Integer durationInMinutes, final Boolean sendPush) {
        this.requestId = requestId;
        this.startEngineHeater = startEngineHeater;
        this.startCabinHeater = startCabinHeater;
        this.cabinTemperatureInCelsius = cabinTemperatureInCelsius;
        this.durationInMinutes = durationInMinutes;
        this.sendPush = sendPush;
    }
}
