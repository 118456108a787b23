/*
 * Holds a departure's state details: five optional integers, an optional error code enum and two
 * optional strings, as decoded by DepartureStateInformationDtoSerializer. Every property must be
 * present in the input, even though each may be null. The serializer sets a mask bit for each
 * element it reads, including elements whose value is null, and the constructor throws unless all
 * eight bits are set. The static childSerializers array supplies the enum serializer that the
 * serializer uses for the error code slot.
 */
package app.departure;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;


@kotlinx.serialization.Serializable
public final class DepartureStateInformationDto {

    /**
     * Singleton companion whose serializer() returns
     * DepartureStateInformationDtoSerializer.INSTANCE.
     */
    public static final DepartureStateInformationDtoCompanion Companion = new DepartureStateInformationDtoCompanion();
    // Only the error code (index 5) needs its own serializer; the other slots use the built-in ones.
    public static final KSerializer[] childSerializers = {null, null, null, null, null,
            kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("shared.library.departureSchedule.domain.DepartureStateInformationDto.ErrorCode",
                    shared.library.departureSchedule.domain.DepartureStateInformationDto.ErrorCode.values()), null, null};
    /**
     * All eight fields are nullable. equals and hashCode treat null as an ordinary value.
     */
    public final Integer estimatedSOC;
    public final Integer departureTimeHVACDiff;
    public final Integer departureTimeResponseDiff;
    public final Integer currentSOC;
    public final Integer currentTemperatureInCab;
    /**
     * This is element index 5. Its serializer is childSerializers[5], built from
     * ErrorCode.values(), so it knows only those constants.
     */
    public final shared.library.departureSchedule.domain.DepartureStateInformationDto.ErrorCode errorCode;
    public final String errorMessage;
    public final String timestampCableConnected;

    /**
     * Bit n of seenFields stands for element n: bit 0 (1) is estimatedSOC and bit 7 (128) is
     * timestampCableConnected.
     */
    public DepartureStateInformationDto(int seenFields,
                                        Integer estimatedSOC,
                                        Integer departureTimeHVACDiff,
                                        Integer departureTimeResponseDiff,
                                        Integer currentSOC,
                                        Integer currentTemperatureInCab,
                                        shared.library.departureSchedule.domain.DepartureStateInformationDto.ErrorCode errorCode,
                                        String errorMessage,
                                        String timestampCableConnected) {
        // All 8 properties are required; a missing bit in the seen mask is reported as missing fields.
        if (255 != (seenFields & 0xff)) {
            // Example: input without an errorCode key leaves bit 32 clear, giving 223. 223 & 0xff
            // is not 255, so this call throws. An errorCode key with a null value would have set
            // the bit and passed.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 255, DepartureStateInformationDtoSerializer.descriptor);
            // The call above never returns. This throw only ends the branch for the Java compiler.
            throw null;
        }
        this.estimatedSOC = estimatedSOC;
        this.departureTimeHVACDiff = departureTimeHVACDiff;
        this.departureTimeResponseDiff = departureTimeResponseDiff;
        this.currentSOC = currentSOC;
        this.currentTemperatureInCab = currentTemperatureInCab;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.timestampCableConnected = timestampCableConnected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepartureStateInformationDto)) {
            return false;
        }
        DepartureStateInformationDto that = (DepartureStateInformationDto) other;
        // errorCode is an enum and is compared by identity; the other fields use null-safe equals.
        return Intrinsics.areEqual(estimatedSOC, that.estimatedSOC)
                && Intrinsics.areEqual(departureTimeHVACDiff, that.departureTimeHVACDiff)
                && Intrinsics.areEqual(departureTimeResponseDiff, that.departureTimeResponseDiff)
                && Intrinsics.areEqual(currentSOC, that.currentSOC)
                && Intrinsics.areEqual(currentTemperatureInCab, that.currentTemperatureInCab)
                && errorCode == that.errorCode
                && Intrinsics.areEqual(errorMessage, that.errorMessage)
                && Intrinsics.areEqual(timestampCableConnected, that.timestampCableConnected);
    }

    @Override
    public final int hashCode() {
        // Every field, the first included, maps null to 0, so an instance whose fields are all
        // null hashes to 0.
        int result = (estimatedSOC == null ? 0 : estimatedSOC.hashCode()) * 31;
        result = (result + (departureTimeHVACDiff == null ? 0 : departureTimeHVACDiff.hashCode())) * 31;
        result = (result + (departureTimeResponseDiff == null ? 0 : departureTimeResponseDiff.hashCode())) * 31;
        result = (result + (currentSOC == null ? 0 : currentSOC.hashCode())) * 31;
        result = (result + (currentTemperatureInCab == null ? 0 : currentTemperatureInCab.hashCode())) * 31;
        // ErrorCode uses the enum's identity hash, so this value is stable only within one run.
        result = (result + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
        result = (result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        return result + (timestampCableConnected == null ? 0 : timestampCableConnected.hashCode());
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendObjectAndChar(new StringBuilder("DepartureStateInformationDto(estimatedSOC=")
                .append(estimatedSOC).append(", departureTimeHVACDiff=").append(departureTimeHVACDiff)
                .append(", departureTimeResponseDiff=").append(departureTimeResponseDiff)
                .append(", currentSOC=").append(currentSOC).append(", currentTemperatureInCab=")
                .append(currentTemperatureInCab).append(", errorCode=").append(errorCode)
                .append(", errorMessage=").append(errorMessage).append(", timestampCableConnected="),
                timestampCableConnected, ')');
    }
}
