/*
 * Encodes and decodes DepartureDTO with kotlinx.serialization, using a fourteen-element descriptor
 * built once when the class loads. Thirteen elements are marked required, and the last one,
 * isPrediction, is optional. deserialize reads elements in whatever order the decoder gives,
 * keeping each value plus one mask bit per element, then passes the mask and values to
 * DepartureDTO's constructor. serialize writes elements 0 through 12 every time and element 13
 * only when needed. The indices in the descriptor, childSerializers, deserialize and serialize
 * must stay in step, or a field is read or written in the wrong slot.
 */
package app.departure;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class DepartureDTOSerializer implements GeneratedSerializer {
    public static final DepartureDTOSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DepartureDTOSerializer departureDTOSerializer = new DepartureDTOSerializer();
        INSTANCE = departureDTOSerializer;
        // The 14 must equal the number of addElement calls below, and each call's position becomes
        // the index used in every method. The serial name is the string given here.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("shared.library.departureSchedule.domain.DepartureDTO", departureDTOSerializer, 14);
        // isOptional false marks an element as required in the descriptor. Nullability is separate
        // and comes from childSerializers, so timeZone is required yet may hold null.
        generatedDescriptor.addElement("departureTime", false);
        generatedDescriptor.addElement("timeZone", false);
        generatedDescriptor.addElement("departureId", false);
        generatedDescriptor.addElement("validFromTime", false);
        generatedDescriptor.addElement("departureState", false);
        generatedDescriptor.addElement("chargingRequested", false);
        generatedDescriptor.addElement("hvacRequested", false);
        generatedDescriptor.addElement("externalEquipmentReference", false);
        generatedDescriptor.addElement("requestedSoc", false);
        generatedDescriptor.addElement("requestedTemperature", false);
        generatedDescriptor.addElement("windowDefrost", false);
        generatedDescriptor.addElement("departureStaff", false);
        generatedDescriptor.addElement("departureStateInformation", false);
        // Optional: a departure the schedule predicts rather than one the driver booked.
        generatedDescriptor.addElement("isPrediction", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // In index order: the strings at 0, 2, 3 and 7 are non-null; 1 and 4 are nullable strings;
        // 5 and 6 are plain booleans; 8 and 9 are nullable ints; 10 and 13 are nullable booleans;
        // 11 and 12 are nullable nested objects with their own serializers.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DepartureStaffDetailsDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DepartureStateInformationDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(generatedDescriptor);
        beginStructure.decodeSequentially();
        // Each local starts empty, and an element that is never read keeps that value and sets no
        // mask bit. This lets the constructor tell an absent element from one read as null.
        DepartureStaffDetailsDto departureStaffDetailsDto = null;
        DepartureStateInformationDto departureStateInformationDto = null;
        // bit n of i is set once element n has been read
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        // The two booleans start false and only mean something once bit 32 or bit 64 is set.
        boolean z = false;
        boolean z2 = false;
        Integer num = null;
        Integer num2 = null;
        Boolean bool = null;
        Boolean isPrediction = null;
        boolean z3 = true;
        // Loops until decodeElementIndex returns -1. Elements may arrive in any order, and a
        // repeated index overwrites the earlier value.
        while (z3) {
            int decodeElementIndex = beginStructure.decodeElementIndex(generatedDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z3 = false;
                    break;
                case 0:
                    str = beginStructure.decodeStringElement(generatedDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = (String) beginStructure.decodeNullableSerializableElement(generatedDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i |= 2;
                    break;
                case 2:
                    str3 = beginStructure.decodeStringElement(generatedDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    str4 = beginStructure.decodeStringElement(generatedDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    str5 = (String) beginStructure.decodeNullableSerializableElement(generatedDescriptor, 4, StringSerializer.INSTANCE, str5);
                    i |= 16;
                    break;
                case 5:
                    z = beginStructure.decodeBooleanElement(generatedDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    z2 = beginStructure.decodeBooleanElement(generatedDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    str6 = beginStructure.decodeStringElement(generatedDescriptor, 7);
                    i |= 128;
                    break;
                case 8:
                    // Nullable elements pass the current local as the previous value, so a second
                    // occurrence of the same index sees the first reading.
                    num = (Integer) beginStructure.decodeNullableSerializableElement(generatedDescriptor, 8, IntSerializer.INSTANCE, num);
                    i |= 256;
                    break;
                case 9:
                    num2 = (Integer) beginStructure.decodeNullableSerializableElement(generatedDescriptor, 9, IntSerializer.INSTANCE, num2);
                    i |= 512;
                    break;
                case 10:
                    bool = (Boolean) beginStructure.decodeNullableSerializableElement(generatedDescriptor, 10, BooleanSerializer.INSTANCE, bool);
                    i |= 1024;
                    break;
                case 11:
                    // Nested objects are decoded by their own serializers. A null in the input
                    // leaves the local null but still sets the bit.
                    departureStaffDetailsDto = (DepartureStaffDetailsDto) beginStructure.decodeNullableSerializableElement(generatedDescriptor, 11, DepartureStaffDetailsDtoSerializer.INSTANCE, departureStaffDetailsDto);
                    i |= 2048;
                    break;
                case 12:
                    departureStateInformationDto = (DepartureStateInformationDto) beginStructure.decodeNullableSerializableElement(generatedDescriptor, 12, DepartureStateInformationDtoSerializer.INSTANCE, departureStateInformationDto);
                    i |= 4096;
                    break;
                case 13:
                    // isPrediction is read like the other nullable booleans; its bit, 8192, is the
                    // only one outside the required set.
                    isPrediction = (Boolean) beginStructure.decodeNullableSerializableElement(generatedDescriptor, 13, BooleanSerializer.INSTANCE, isPrediction);
                    i |= 8192;
                    break;
                default:
                    // An index the descriptor does not define throws UnknownFieldException, which
                    // leaves the loop before endStructure is reached.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(generatedDescriptor);
        // After the mask, the arguments follow element indices 0 through 13: str is departureTime,
        // str2 timeZone, str3 departureId, str4 validFromTime, str5 departureState and str6
        // externalEquipmentReference.
        return new DepartureDTO(i, str, str2, str3, str4, str5, z, z2, str6, num, num2, bool, departureStaffDetailsDto, departureStateInformationDto, isPrediction);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException if obj is some other type; a null obj passes the cast
        // and is then rejected by the value check.
        DepartureDTO value = (DepartureDTO) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        // Elements 0 to 12 are then written in index order and are always handed to the encoder;
        // the nullable ones go through the nullable path even when null.
        CompositeEncoder beginStructure = encoder.beginStructure(generatedDescriptor);
        ((CompositeEncoder) beginStructure).encodeStringElement(generatedDescriptor, 0, value.departureTime);
        ((CompositeEncoder) beginStructure).encodeNullableSerializableElement(generatedDescriptor, 1, StringSerializer.INSTANCE, value.timeZone);
        ((CompositeEncoder) beginStructure).encodeStringElement(generatedDescriptor, 2, value.departureId);
        ((CompositeEncoder) beginStructure).encodeStringElement(generatedDescriptor, 3, value.validFromTime);
        ((CompositeEncoder) beginStructure).encodeNullableSerializableElement(generatedDescriptor, 4, StringSerializer.INSTANCE, value.departureState);
        ((CompositeEncoder) beginStructure).encodeBooleanElement(generatedDescriptor, 5, value.chargingRequested);
        ((CompositeEncoder) beginStructure).encodeBooleanElement(generatedDescriptor, 6, value.hvacRequested);
        ((CompositeEncoder) beginStructure).encodeStringElement(generatedDescriptor, 7, value.externalEquipmentReference);
        ((CompositeEncoder) beginStructure).encodeNullableSerializableElement(generatedDescriptor, 8, IntSerializer.INSTANCE, value.requestedSoc);
        ((CompositeEncoder) beginStructure).encodeNullableSerializableElement(generatedDescriptor, 9, IntSerializer.INSTANCE, value.requestedTemperature);
        ((CompositeEncoder) beginStructure).encodeNullableSerializableElement(generatedDescriptor, 10, BooleanSerializer.INSTANCE, value.windowDefrost);
        ((CompositeEncoder) beginStructure).encodeNullableSerializableElement(generatedDescriptor, 11, DepartureStaffDetailsDtoSerializer.INSTANCE, value.departureStaff);
        ((CompositeEncoder) beginStructure).encodeNullableSerializableElement(generatedDescriptor, 12, DepartureStateInformationDtoSerializer.INSTANCE, value.departureStateInformation);
        // When isPrediction is non-null it is always written. When it is null, it is written only
        // if the format asks for default values. Example: null with shouldEncodeElementDefault
        // false writes nothing for index 13.
        if (beginStructure.shouldEncodeElementDefault(generatedDescriptor, 13) || value.isPrediction != null) {
            beginStructure.encodeNullableSerializableElement(generatedDescriptor, 13, BooleanSerializer.INSTANCE, value.isPrediction);
        }
        // endStructure closes what beginStructure opened and must come after the last element.
        beginStructure.endStructure(generatedDescriptor);
    }
}
