/*
 * Encodes and decodes CreateDepartureResponseDTO with kotlinx.serialization. One INSTANCE and one
 * descriptor are built when the class loads: departureId is element 0 and departureState is
 * element 1, and every method uses those indices. deserialize collects the values plus a bitmask
 * and passes them to the DTO's masked constructor, which does the missing-field check. serialize
 * writes both fields in index order.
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
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class CreateDepartureResponseDTOSerializer implements GeneratedSerializer {
    public static final CreateDepartureResponseDTOSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CreateDepartureResponseDTOSerializer createDepartureResponseDTOSerializer = new CreateDepartureResponseDTOSerializer();
        INSTANCE = createDepartureResponseDTOSerializer;
        // The serial name is the string given here, not this class's Java package. The 2 is the
        // element count, which the two addElement calls must fill. isOptional false makes both
        // elements required, even though index 1 may hold null.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("shared.library.departureSchedule.domain.CreateDepartureResponseDTO", createDepartureResponseDTOSerializer, 2);
        generatedDescriptor.addElement("departureId", false);
        generatedDescriptor.addElement("departureState", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Lists one serializer per element in index order; the nullable wrapper lets index 1 hold
        // null, while index 0 must be a string.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(generatedDescriptor);
        beginStructure.decodeSequentially();
        String str = null;
        String str2 = null;
        boolean z = true;
        // bit n of i is set once element n has been read
        int i = 0;
        while (z) {
            // The decoder may return indices in any order or skip some. -1 ends the loop, and any
            // index other than 0 or 1 throws UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(generatedDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        // The current str2 is passed as the previous value, so if index 1 arrives
                        // a second time, the decoder sees the first reading.
                        str2 = (String) beginStructure.decodeNullableSerializableElement(generatedDescriptor, 1, StringSerializer.INSTANCE, str2);
                        i |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    str = beginStructure.decodeStringElement(generatedDescriptor, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(generatedDescriptor);
        // The DTO constructor, not this loop, rejects a mask other than 3.
        return new CreateDepartureResponseDTO(i, str, str2);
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
        CreateDepartureResponseDTO value = (CreateDepartureResponseDTO) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(generatedDescriptor);
        ((CompositeEncoder) beginStructure).encodeStringElement(generatedDescriptor, 0, value.departureId);
        ((CompositeEncoder) beginStructure).encodeNullableSerializableElement(generatedDescriptor, 1, StringSerializer.INSTANCE, value.departureState);
        beginStructure.endStructure(generatedDescriptor);
    }
}
