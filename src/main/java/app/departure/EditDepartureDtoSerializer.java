/*
 * Converts EditDepartureDto to and from kotlinx.serialization formats as two required, nullable
 * integer elements: requestedSoc at index 0 and requestedTemperature at index 1. The static
 * descriptor fixes those indices, and childSerializers, deserialize and serialize follow them.
 * Decoding builds up a presence mask that the DTO's mask constructor validates.
 */
package app.departure;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;

public final class EditDepartureDtoSerializer implements GeneratedSerializer {
    public static final EditDepartureDtoSerializer INSTANCE = new EditDepartureDtoSerializer();

    /**
     * Also read by EditDepartureDto when it reports a missing field.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("shared.library.departureSchedule.domain.EditDepartureDTO", INSTANCE, 2);
        // Not optional: the key must appear even if its value is null, or decoding fails.
        serialClassDesc.addElement("requestedSoc", false);
        serialClassDesc.addElement("requestedTemperature", false);
        descriptor = serialClassDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;

        // Both slots wrap IntSerializer as nullable, matching the Integer fields.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder structuredDecoder = decoder.beginStructure(descriptor2);
        structuredDecoder.decodeSequentially();
        Integer requestedTemperature = null;
        Integer requestedSoc = null;
        int number = 0;
        boolean decoding = true;
        // The loop runs until the decoder reports -1, and the two elements may come in either
        // order.
        while (decoding) {
            int index = structuredDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    requestedSoc = (Integer) structuredDecoder.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, requestedSoc);
                    // Index 0 sets bit value 1 and index 1 sets bit value 2; only a mask of 3
                    // passes the constructor check.
                    number |= 1;
                    break;
                case 1:
                    // An explicit null still counts as present and sets bit value 2.
                    requestedTemperature = (Integer) structuredDecoder.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, requestedTemperature);
                    number |= 2;
                    break;
                default:
                    // A third index has no field here, so it is reported instead of ignored.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is finished before the DTO is built; a missing key then surfaces from the
        // constructor.
        structuredDecoder.endStructure(descriptor2);
        return new EditDepartureDto(number, requestedSoc, requestedTemperature);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EditDepartureDto value = (EditDepartureDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor2);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Both values go through the nullable path so that null values can be written.
        structuredEncoder.encodeNullableSerializableElement(descriptor2, 0, intSerializer, value.requestedSoc);
        structuredEncoder.encodeNullableSerializableElement(descriptor2, 1, intSerializer, value.requestedTemperature);
        structuredEncoder.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
