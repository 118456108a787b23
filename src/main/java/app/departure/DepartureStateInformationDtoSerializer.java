package app.departure;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import shared.library.departureSchedule.domain.DepartureStateInformationDto$ErrorCode;

/**
 * Serializer for DepartureStateInformationDto. Every key is required on the wire, yet every value
 * may be null.
 */
public final class DepartureStateInformationDtoSerializer implements kl.e0_2 {

    public static final DepartureStateInformationDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new DepartureStateInformationDtoSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor =
            new PluginGeneratedSerialDescriptor("shared.library.departureSchedule.domain.DepartureStateInformationDto",
                INSTANCE, 8);
        // The false flag marks each key as not optional. A missing key fails decoding even though
        // its value may be null.
        serialDescriptor.addElement("estimatedSOC", false);
        serialDescriptor.addElement("departureTimeHVACDiff", false);
        serialDescriptor.addElement("departureTimeResponseDiff", false);
        serialDescriptor.addElement("currentSOC", false);
        serialDescriptor.addElement("currentTemperatureInCab", false);
        serialDescriptor.addElement("errorCode", false);
        serialDescriptor.addElement("errorMessage", false);
        serialDescriptor.addElement("timestampCableConnected", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final il.g_2 a() {
        return descriptor;
    }

    @Override
    public final hl.b_2[] b() {
        // Only slot 5 takes its serializer from the DTO's table. The other slots there are null
        // and are replaced by the built-in ones here.
        hl.b_2[] childSerializers = DepartureStateInformationDto.childSerializers;
        kl.l0_2 intSerializer = kl.l0_2.a;
        kl.l1_2 stringSerializer = kl.l1_2.a;
        // Slot order must follow descriptor indices: five Integers, then the error code, then two
        // Strings.
        return new hl.b_2[]{xk.d0_2.E(intSerializer),
            xk.d0_2.E(intSerializer),
            xk.d0_2.E(intSerializer),
            xk.d0_2.E(intSerializer),
            xk.d0_2.E(intSerializer),
            xk.d0_2.E(childSerializers[5]),
            xk.d0_2.E(stringSerializer),
            xk.d0_2.E(stringSerializer)};
    }

    @Override
    public final void c(jl.d_2 encoder, Object obj) {
        DepartureStateInformationDto departureStateInformationDto = (DepartureStateInformationDto) obj;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(departureStateInformationDto, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        jl.b_2 beginStructure = encoder.b(descriptor2);
        DepartureStateInformationDtoCompanion companion = DepartureStateInformationDto.Companion;
        kl.l0_2 intSerializer = kl.l0_2.a;
        // Values are written in index order 0 to 7, each with the same serializer that b() reports
        // for that slot.
        beginStructure.m(descriptor2, 0, intSerializer, departureStateInformationDto.estimatedSOC);
        beginStructure.m(descriptor2, 1, intSerializer, departureStateInformationDto.departureTimeHVACDiff);
        beginStructure.m(descriptor2, 2, intSerializer, departureStateInformationDto.departureTimeResponseDiff);
        beginStructure.m(descriptor2, 3, intSerializer, departureStateInformationDto.currentSOC);
        beginStructure.m(descriptor2, 4, intSerializer, departureStateInformationDto.currentTemperatureInCab);
        // Index 5 must use the table entry, not an int or string serializer, or the error code
        // would not round-trip.
        beginStructure.m(descriptor2, 5, DepartureStateInformationDto.childSerializers[5], departureStateInformationDto.errorCode);
        kl.l1_2 stringSerializer = kl.l1_2.a;
        beginStructure.m(descriptor2, 6, stringSerializer, departureStateInformationDto.errorMessage);
        beginStructure.m(descriptor2, 7, stringSerializer, departureStateInformationDto.timestampCableConnected);
        beginStructure.c(descriptor2);
    }

    @Override
    public final void d() {}

    @Override
    public final Object e(jl.c_2 decoder) {
        bh.g_2.o(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        jl.a_2 beginStructure = decoder.b(descriptor2);
        hl.b_2[] childSerializers = DepartureStateInformationDto.childSerializers;
        beginStructure.o();
        Integer estimatedSOC = null;
        Integer departureTimeHVACDiff = null;
        Integer departureTimeResponseDiff = null;
        Integer currentSOC = null;
        Integer currentTemperatureInCab = null;
        DepartureStateInformationDto$ErrorCode errorCode = null;
        String errorMessage = null;
        String timestampCableConnected = null;
        // Bit i is set once element i is decoded, even when its value is null. All eight together
        // give 255 (0xff).
        int seenFields = 0;
        boolean shouldContinue = true;
        // The loop runs until -1 ends the structure. A repeated index overwrites the earlier value
        // and leaves its bit set.
        while (shouldContinue) {
            int decodeElementIndex = beginStructure.j(descriptor2);
            switch (decodeElementIndex) {
                case 0:
                    estimatedSOC = (Integer) beginStructure.l(descriptor2, 0, kl.l0_2.a, estimatedSOC);
                    seenFields |= 1;
                    break;
                case 1:
                    departureTimeHVACDiff = (Integer) beginStructure.l(descriptor2, 1, kl.l0_2.a, departureTimeHVACDiff);
                    seenFields |= 2;
                    break;
                case 2:
                    departureTimeResponseDiff = (Integer) beginStructure.l(descriptor2, 2, kl.l0_2.a, departureTimeResponseDiff);
                    seenFields |= 4;
                    break;
                case 3:
                    currentSOC = (Integer) beginStructure.l(descriptor2, 3, kl.l0_2.a, currentSOC);
                    seenFields |= 8;
                    break;
                case 4:
                    currentTemperatureInCab = (Integer) beginStructure.l(descriptor2, 4, kl.l0_2.a, currentTemperatureInCab);
                    seenFields |= 16;
                    break;
                case 5:
                    // The error code is decoded with the same table entry that encoding uses for
                    // index 5.
                    errorCode = (DepartureStateInformationDto$ErrorCode) beginStructure.l(descriptor2, 5, childSerializers[5], errorCode);
                    seenFields |= 32;
                    break;
                case 6:
                    errorMessage = (String) beginStructure.l(descriptor2, 6, kl.l1_2.a, errorMessage);
                    seenFields |= 64;
                    break;
                case 7:
                    timestampCableConnected = (String) beginStructure.l(descriptor2, 7, kl.l1_2.a, timestampCableConnected);
                    seenFields |= 128;
                    break;
                case -1:
                    shouldContinue = false;
                    break;
                default:
                    // Any index outside 0 to 7 aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before construction. The constructor then rejects incomplete
        // masks.
        beginStructure.c(descriptor2);
        return new DepartureStateInformationDto(seenFields, estimatedSOC, departureTimeHVACDiff,
            departureTimeResponseDiff, currentSOC, currentTemperatureInCab, errorCode, errorMessage,
            timestampCableConnected);
    }
}
