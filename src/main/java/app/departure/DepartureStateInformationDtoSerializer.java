/*
 * Converts DepartureStateInformationDto to and from kotlinx.serialization formats as a structure
 * of eight required but nullable elements: five integers, an ErrorCode enum and two strings. The
 * static block fixes element names and indexes once. serialize, the deserialize switch,
 * childSerializers and the DTO's mask bits all rely on that order. Integers and strings use the
 * built-in IntSerializer and StringSerializer, while the enum slot borrows
 * DepartureStateInformationDto.childSerializers[5]. deserialize gathers elements in the order the
 * decoder yields them and leaves the completeness check to the DTO constructor.
 */
package app.departure;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;


public final class DepartureStateInformationDtoSerializer implements GeneratedSerializer {

    /**
     * Singleton returned by DepartureStateInformationDtoCompanion.serializer(). The class has only
     * static fields.
     */
    public static final DepartureStateInformationDtoSerializer INSTANCE;
    /**
     * Built once below. The DTO constructor also reads it to build its missing-field exception.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new DepartureStateInformationDtoSerializer();
        // The serial name is this string literal, independent of the class's Java package. 8 is
        // the element count that the addElement calls below fill.
        PluginGeneratedSerialDescriptor serialDescriptor =
            new PluginGeneratedSerialDescriptor("shared.library.departureSchedule.domain.DepartureStateInformationDto",
                INSTANCE, 8);
        // false marks each element as required in the descriptor. Presence is enforced by the mask
        // check in the DTO constructor, which still accepts a null value.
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
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 5 of the DTO's array is non-null, so it is the only entry read from it.
        KSerializer[] childSerializers = DepartureStateInformationDto.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each element serializer is wrapped with getNullable, so every slot accepts null. The
        // order must match descriptor indexes 0 to 7.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer),
            BuiltinSerializersKt.getNullable(intSerializer),
            BuiltinSerializersKt.getNullable(intSerializer),
            BuiltinSerializersKt.getNullable(intSerializer),
            BuiltinSerializersKt.getNullable(intSerializer),
            BuiltinSerializersKt.getNullable(childSerializers[5]),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DepartureStateInformationDto departureStateInformationDto = (DepartureStateInformationDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(departureStateInformationDto, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        // Elements are written between beginStructure and endStructure, each under its descriptor
        // index.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        DepartureStateInformationDtoCompanion companion = DepartureStateInformationDto.Companion;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // A null field is handed to the encoder as null; the format decides how to write it.
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, intSerializer, departureStateInformationDto.estimatedSOC);
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, intSerializer, departureStateInformationDto.departureTimeHVACDiff);
        beginStructure.encodeNullableSerializableElement(descriptor2, 2, intSerializer, departureStateInformationDto.departureTimeResponseDiff);
        beginStructure.encodeNullableSerializableElement(descriptor2, 3, intSerializer, departureStateInformationDto.currentSOC);
        beginStructure.encodeNullableSerializableElement(descriptor2, 4, intSerializer, departureStateInformationDto.currentTemperatureInCab);
        // The ErrorCode serializer is the same static instance that deserialize uses, so both
        // directions agree on the enum's encoding.
        beginStructure.encodeNullableSerializableElement(descriptor2, 5, DepartureStateInformationDto.childSerializers[5], departureStateInformationDto.errorCode);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(descriptor2, 6, stringSerializer, departureStateInformationDto.errorMessage);
        beginStructure.encodeNullableSerializableElement(descriptor2, 7, stringSerializer, departureStateInformationDto.timestampCableConnected);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Read once here, so each loop iteration indexes the local array.
        KSerializer[] childSerializers = DepartureStateInformationDto.childSerializers;
        beginStructure.decodeSequentially();
        Integer estimatedSOC = null;
        Integer departureTimeHVACDiff = null;
        Integer departureTimeResponseDiff = null;
        Integer currentSOC = null;
        Integer currentTemperatureInCab = null;
        shared.library.departureSchedule.domain.DepartureStateInformationDto.ErrorCode errorCode = null;
        String errorMessage = null;
        String timestampCableConnected = null;
        // seenFields collects bit 1 << index for each decoded element. The locals stay null until
        // their element arrives.
        int seenFields = 0;
        boolean shouldContinue = true;
        while (shouldContinue) {
            // Returns the next element index, or -1 when the structure has no more elements.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case 0:
                    // The current value is passed as the previous value. The bit is OR-ed after
                    // the call, so it is set whether the decoded value is null or not.
                    estimatedSOC = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, estimatedSOC);
                    seenFields |= 1;
                    break;
                case 1:
                    departureTimeHVACDiff = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, departureTimeHVACDiff);
                    seenFields |= 2;
                    break;
                case 2:
                    departureTimeResponseDiff = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, departureTimeResponseDiff);
                    seenFields |= 4;
                    break;
                case 3:
                    currentSOC = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, currentSOC);
                    seenFields |= 8;
                    break;
                case 4:
                    currentTemperatureInCab = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, currentTemperatureInCab);
                    seenFields |= 16;
                    break;
                case 5:
                    // Decoded with the enum serializer from childSerializers[5], then cast to
                    // ErrorCode.
                    errorCode = (shared.library.departureSchedule.domain.DepartureStateInformationDto.ErrorCode) beginStructure.decodeNullableSerializableElement(descriptor2, 5, childSerializers[5], errorCode);
                    seenFields |= 32;
                    break;
                case 6:
                    errorMessage = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, errorMessage);
                    seenFields |= 64;
                    break;
                case 7:
                    timestampCableConnected = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, timestampCableConnected);
                    seenFields |= 128;
                    break;
                // -1 ends the loop. Missing elements are detected afterwards by the constructor's
                // mask check.
                case -1:
                    shouldContinue = false;
                    break;
                default:
                    // Any index outside 0..7 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: input holding all eight keys, some with null values, yields mask 255 and
        // succeeds. If timestampCableConnected is absent, the mask is 127 and the constructor
        // throws.
        return new DepartureStateInformationDto(seenFields, estimatedSOC, departureTimeHVACDiff,
            departureTimeResponseDiff, currentSOC, currentTemperatureInCab, errorCode, errorMessage,
            timestampCableConnected);
    }
}
