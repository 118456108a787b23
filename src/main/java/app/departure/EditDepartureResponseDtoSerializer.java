/*
 * Converts EditDepartureResponseDTO to and from kotlinx.serialization formats as a required string
 * departureId followed by a required, nullable string departureState. It matches the
 * cancel-response serializer field for field but carries its own serial name, so formats keep the
 * two types apart. Decoding gathers both values and a presence mask and passes them to the DTO's
 * mask constructor.
 */
package app.departure;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;


import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;

public final class EditDepartureResponseDtoSerializer implements GeneratedSerializer {
    public static final EditDepartureResponseDtoSerializer INSTANCE = new EditDepartureResponseDtoSerializer();

    /**
     * Created in the static block and reused for every call. Indices 0 and 1 here must match the
     * switch cases and the encode calls.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // 2 declares the element count that the two addElement calls fill.
        PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("shared.library.departureSchedule.domain.EditDepartureResponseDTO", INSTANCE, 2);
        serialClassDesc.addElement("departureId", false);
        serialClassDesc.addElement("departureState", false);
        descriptor = serialClassDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {

        StringSerializer stringSerializer = StringSerializer.INSTANCE;

        // Index 0 rejects null, while index 1 accepts it through the nullable wrapper.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder structuredDecoder = decoder.beginStructure(descriptor2);
        structuredDecoder.decodeSequentially();
        boolean decoding = true;
        int number = 0;
        String departureState = null;
        String departureId = null;
        while (decoding) {
            // The loop continues until -1, and unknown indices throw UnknownFieldException.
            int index = structuredDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    departureId = structuredDecoder.decodeStringElement(descriptor2, 0);
                    // Reading departureId sets bit value 1; once departureState is also read, the
                    // mask reaches 3.
                    number |= 1;
                    break;
                case 1:
                    // The previous value is handed to the decoder. A null input gives a null state
                    // and still sets bit value 2.
                    departureState = (String) structuredDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, departureState);
                    number |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        structuredDecoder.endStructure(descriptor2);
        // The mask is passed first so the DTO can check that both keys were present.
        return new EditDepartureResponseDTO(number, departureId, departureState);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Casting first means a wrong object type fails before the null checks.
        EditDepartureResponseDTO value = (EditDepartureResponseDTO) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor2);
        // departureId is written through the non-null string path, so it must be set.
        structuredEncoder.encodeStringElement(descriptor2, 0, value.departureId);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        structuredEncoder.encodeNullableSerializableElement(descriptor2, 1, stringSerializer, value.departureState);
        structuredEncoder.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
