/*
 * Encodes and decodes heater settings responses: identifiers, first and last names, heater
 * switches, temperature, duration, a fractional time to live, a time string, a push choice and a
 * truck response. During decoding, values pass through locals and then into the response
 * constructor, together with a bitmask of the elements found. Each element's index must agree
 * across childSerializers, serialize, the deserialize switch, its seen bit and the addElement
 * order, since nothing but position ties them together.
 */
package app.tortador;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializer for RHSettingsResponseDTO with thirteen nullable elements at indices 0 to 12. The
 * last one is a nested RHSettingsTruckResponseDTO.
 */
public final class RhSettingsResponseDtoSerializer implements GeneratedSerializer {
    public static final RhSettingsResponseDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order is String ×5, Boolean ×2, Int ×2, Double, String, Boolean, then the truck
        // serializer, matching indices 0 to 12.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(RHSettingsTruckResponseDTOSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // The cast fails with ClassCastException for any other type, before the encoder is
        // touched.
        final RHSettingsResponseDTO value = (RHSettingsResponseDTO) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        final PluginGeneratedSerialDescriptor descriptor = RhSettingsResponseDtoSerializer.descriptor;
        final CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor);
        // Writes elements in index order. Each null is handed to the encoder rather than skipped
        // here.
        structuredEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.requestId);
        structuredEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.externalEquipmentReference);
        structuredEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.externalStaffReference);
        structuredEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.lastName);
        structuredEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.firstName);
        structuredEncoder.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, value.startEngineHeater);
        structuredEncoder.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, value.startCabinHeater);
        // This element is named cabTemperatureInCelsius, while the request descriptor uses
        // cabinTemperatureInCelsius, so the two payloads do not share that name.
        structuredEncoder.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, value.cabTemperatureInCelsius);
        structuredEncoder.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, value.durationInMinutes);
        // Time to live is a Double, so fractional minutes such as 1.5 are kept.
        structuredEncoder.encodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, value.timeToLiveInMinutes);
        structuredEncoder.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.timeSave);
        structuredEncoder.encodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, value.sendPush);
        // The nested value, or null, is delegated to its own serializer.
        structuredEncoder.encodeNullableSerializableElement(descriptor, 12, RHSettingsTruckResponseDTOSerializer.INSTANCE, value.directControlResponse);
        structuredEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = RhSettingsResponseDtoSerializer.descriptor;
        final CompositeDecoder structuredDecoder = decoder.beginStructure(descriptor);
        boolean decoding = true;
        structuredDecoder.decodeSequentially();
        // Locals start as null, so an element never met stays null and its bit stays clear in
        // seen.
        String requestId = null;
        String externalEquipmentReference = null;
        String externalStaffReference = null;
        String lastName = null;
        String firstName = null;
        Boolean startEngineHeater = null;
        Boolean startCabinHeater = null;
        Integer cabTemperatureInCelsius = null;
        Integer durationInMinutes = null;
        Double timeToLiveInMinutes = null;
        String timeSave = null;
        Boolean sendPush = null;
        RHSettingsTruckResponseDTO directControlResponse = null;
        int seen = 0;
        // Runs until decodeElementIndex returns -1. Elements may arrive in any order, and a
        // repeated element replaces the local with the newly decoded value.
        while (decoding) {
            final int index = structuredDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    requestId = (String) structuredDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, requestId);
                    // Element n sets bit 1 << n: 1, 2, 4 and so on, up to 4096 for
                    // directControlResponse.
                    seen |= 1;
                    break;
                case 1:
                    externalEquipmentReference = (String) structuredDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, externalEquipmentReference);
                    seen |= 2;
                    break;
                case 2:
                    externalStaffReference = (String) structuredDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, externalStaffReference);
                    seen |= 4;
                    break;
                case 3:
                    lastName = (String) structuredDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, lastName);
                    seen |= 8;
                    break;
                case 4:
                    firstName = (String) structuredDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, firstName);
                    seen |= 16;
                    break;
                case 5:
                    startEngineHeater = (Boolean) structuredDecoder.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, startEngineHeater);
                    seen |= 32;
                    break;
                case 6:
                    startCabinHeater = (Boolean) structuredDecoder.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, startCabinHeater);
                    seen |= 64;
                    break;
                case 7:
                    cabTemperatureInCelsius = (Integer) structuredDecoder.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, cabTemperatureInCelsius);
                    seen |= 128;
                    break;
                case 8:
                    durationInMinutes = (Integer) structuredDecoder.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, durationInMinutes);
                    seen |= 256;
                    break;
                case 9:
                    timeToLiveInMinutes = (Double) structuredDecoder.decodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, timeToLiveInMinutes);
                    seen |= 512;
                    break;
                case 10:
                    timeSave = (String) structuredDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, timeSave);
                    seen |= 1024;
                    break;
                case 11:
                    sendPush = (Boolean) structuredDecoder.decodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, sendPush);
                    seen |= 2048;
                    break;
                case 12:
                    directControlResponse = (RHSettingsTruckResponseDTO) structuredDecoder.decodeNullableSerializableElement(descriptor, 12, RHSettingsTruckResponseDTOSerializer.INSTANCE, directControlResponse);
                    seen |= 4096;
                    break;
                default:
                    // Any index outside 0 to 12 aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened by beginStructure; the two calls must be paired.
        structuredDecoder.endStructure(descriptor);
        // The mask is passed on unchecked. With all thirteen elements present it is 8191 (2^13 −
        // 1); a missing element leaves its bit clear, so, for example, no timeSave gives 8191 −
        // 1024 = 7167.
        return new RHSettingsResponseDTO(
                seen, requestId, externalEquipmentReference, externalStaffReference,
                lastName, firstName, startEngineHeater, startCabinHeater,
                cabTemperatureInCelsius, durationInMinutes, timeToLiveInMinutes, timeSave, sendPush, directControlResponse);
    }

    static {
        // INSTANCE must be assigned before the descriptor that refers to it. The count of 13 must
        // equal the number of addElement calls below.
        RhSettingsResponseDtoSerializer obj = new RhSettingsResponseDtoSerializer();
        INSTANCE = obj;
        final PluginGeneratedSerialDescriptor main = new PluginGeneratedSerialDescriptor(
                "shared.library.tortador.startstop.domain.dto.RHSettingsResponseDTO",
                obj, 13);
        // Names are the serial element names, added in index order. false marks each one as
        // required rather than optional.
        main.addElement("requestId", false);
        main.addElement("externalEquipmentReference", false);
        main.addElement("externalStaffReference", false);
        main.addElement("lastName", false);
        main.addElement("firstName", false);
        main.addElement("startEngineHeater", false);
        main.addElement("startCabinHeater", false);
        main.addElement("cabTemperatureInCelsius", false);
        main.addElement("durationInMinutes", false);
        main.addElement("timeToLiveInMinutes", false);
        main.addElement("timeSave", false);
        main.addElement("sendPush", false);
        // The last element: index 12, bit 4096.
        main.addElement("directControlResponse", false);
        descriptor = main;
    }
}
