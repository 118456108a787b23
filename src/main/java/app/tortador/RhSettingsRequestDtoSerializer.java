/*
 * Encodes and decodes RhSettingsRequestDto as a six-element structure whose elements are all
 * nullable yet required. Element indices 0 to 5 must agree across childSerializers, serialize, the
 * deserialize switch, the seen bits and the addElement order in the static block. Changing one
 * without the others misplaces or loses fields. Decoding collects values into locals, builds a
 * bitmask of the elements met, and leaves the presence check to the DTO's mask constructor.
 */
package app.tortador;

import kotlinx.serialization.internal.BooleanSerializer;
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

public final class RhSettingsRequestDtoSerializer implements GeneratedSerializer {
    public static final RhSettingsRequestDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each serializer is wrapped as nullable, since every field may be null, and the entries
        // are listed by element index.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final RhSettingsRequestDto value = (RhSettingsRequestDto) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Elements are written in index order. A null field is handed to the encoder rather than
        // skipped here, so the encoder decides how it appears.
        final PluginGeneratedSerialDescriptor descriptor = RhSettingsRequestDtoSerializer.descriptor;
        final CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor);
        structuredEncoder.encodeNullableSerializableElement(
                descriptor, 0, StringSerializer.INSTANCE, value.requestId);
        structuredEncoder.encodeNullableSerializableElement(
                descriptor, 1, BooleanSerializer.INSTANCE, value.startEngineHeater);
        structuredEncoder.encodeNullableSerializableElement(
                descriptor, 2, BooleanSerializer.INSTANCE, value.startCabinHeater);
        structuredEncoder.encodeNullableSerializableElement(
                descriptor, 3, IntSerializer.INSTANCE, value.cabinTemperatureInCelsius);
        structuredEncoder.encodeNullableSerializableElement(
                descriptor, 4, IntSerializer.INSTANCE, value.durationInMinutes);
        structuredEncoder.encodeNullableSerializableElement(
                descriptor, 5, BooleanSerializer.INSTANCE, value.sendPush);
        structuredEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = RhSettingsRequestDtoSerializer.descriptor;
        final CompositeDecoder structuredDecoder = decoder.beginStructure(descriptor);
        boolean decoding = true;
        structuredDecoder.decodeSequentially();
        String requestId = null;
        Boolean startEngineHeater = null;
        Boolean startCabinHeater = null;
        Integer cabinTemperatureInCelsius = null;
        Integer durationInMinutes = null;
        Boolean sendPush = null;
        int seen = 0;
        // Reads elements in whatever order the decoder supplies them, until it returns -1. The
        // previous local is passed as the prior value, and the decoded result replaces it, so a
        // repeated element keeps the later value.
        while (decoding) {
            final int index = structuredDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    requestId = (String) structuredDecoder.decodeNullableSerializableElement(
                            descriptor, 0, StringSerializer.INSTANCE, requestId);
                    // Each case ORs in its own bit, 1 << index. An explicit null still sets the
                    // bit, so a null element differs from an absent one.
                    seen |= 1;
                    break;
                case 1:
                    startEngineHeater = (Boolean) structuredDecoder.decodeNullableSerializableElement(
                            descriptor, 1, BooleanSerializer.INSTANCE, startEngineHeater);
                    seen |= 2;
                    break;
                case 2:
                    startCabinHeater = (Boolean) structuredDecoder.decodeNullableSerializableElement(
                            descriptor, 2,
                            BooleanSerializer.INSTANCE, startCabinHeater);
                    seen |= 4;
                    break;
                case 3:
                    cabinTemperatureInCelsius = (Integer) structuredDecoder.decodeNullableSerializableElement(
                            descriptor, 3,
                            IntSerializer.INSTANCE, cabinTemperatureInCelsius);
                    seen |= 8;
                    break;
                case 4:
                    durationInMinutes = (Integer) structuredDecoder.decodeNullableSerializableElement(
                            descriptor, 4, IntSerializer.INSTANCE, durationInMinutes);
                    seen |= 16;
                    break;
                case 5:
                    sendPush = (Boolean) structuredDecoder.decodeNullableSerializableElement(
                            descriptor, 5,
                            BooleanSerializer.INSTANCE, sendPush);
                    seen |= 32;
                    break;
                default:
                    // An index outside 0 to 5 stops decoding with an exception.
                    throw new UnknownFieldException(index);
            }
        }
        structuredDecoder.endStructure(descriptor);
        // Passes the mask unchecked. For example, input with all six elements gives 63 and
        // succeeds, while input lacking requestId gives 62 and fails in the constructor.
        return new RhSettingsRequestDto(
                seen, requestId, startEngineHeater, startCabinHeater, cabinTemperatureInCelsius, durationInMinutes, sendPush);
    }

    static {
        // INSTANCE is assigned before the descriptor is built around it. The count of 6 must match
        // the addElement calls.
        RhSettingsRequestDtoSerializer obj = new RhSettingsRequestDtoSerializer();
        INSTANCE = obj;
        // This serial name, not the Java class name, identifies the type in the descriptor.
        final PluginGeneratedSerialDescriptor main = new PluginGeneratedSerialDescriptor("shared.library.tortador.startstop.domain.dto.RHSettingsRequestDTO",
                obj, 6);
        // false marks each element as not optional, which is why a missing element fails decoding
        // even for nullable fields.
        main.addElement("requestId", false);
        main.addElement("startEngineHeater", false);
        main.addElement("startCabinHeater", false);
        main.addElement("cabinTemperatureInCelsius", false);
        main.addElement("durationInMinutes", false);
        main.addElement("sendPush", false);
        descriptor = main;
    }
}
