/*
 * Carries a request payload made of a non-null time string and an int temperature, serialized by
 * RalmeZaRequestPayloadDtoSerializer. The class has two constructors. The caller-facing one
 * rejects a null time, and the one used by deserialization checks a mask of seen elements instead.
 */
package app.ralmeza;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RalmeZaRequestPayloadDto {

    public final String validFromTime;
    public final int requestedTemperature;

    public static final RalmeZaRequestPayloadDtoCompanion Companion = new RalmeZaRequestPayloadDtoCompanion();

    public RalmeZaRequestPayloadDto(String validFromTime, int requestedTemperature) {
        Intrinsics.checkNotNullParameter(validFromTime, "validFromTime");
        this.validFromTime = validFromTime;
        this.requestedTemperature = requestedTemperature;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RalmeZaRequestPayloadDto)) {
            return false;
        }
        RalmeZaRequestPayloadDto ralmeZaRequestPayloadDto = (RalmeZaRequestPayloadDto) obj;
        return Intrinsics.areEqual(this.validFromTime, ralmeZaRequestPayloadDto.validFromTime) && this.requestedTemperature == ralmeZaRequestPayloadDto.requestedTemperature;
    }

    @Override
    public int hashCode() {
        // The hash is validFromTime's hash times 31 plus the temperature. For example, a
        // temperature of 5 adds 5, because Integer.hashCode returns the value itself.
        return Integer.hashCode(this.requestedTemperature) + (this.validFromTime.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "RalmeZaRequestPayloadDTO(validFromTime=" + this.validFromTime + ", requestedTemperature=" + this.requestedTemperature + ")";
    }

    public RalmeZaRequestPayloadDto(int seenMask, String validFromTime, int requestedTemperature) {
        // Both elements are required. 3 covers bits 0 and 1, so input carrying only validFromTime
        // gives mask 1, 1 & 3 = 1, and the call throws.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, RalmeZaRequestPayloadDtoSerializer.descriptor);
        }
        this.validFromTime = validFromTime;
        this.requestedTemperature = requestedTemperature;
    }
}
