/*
 * Converts DaldaRenResponseDto to and from kotlinx.serialization formats under the element names
 * user_message and response. serialize writes both strings in index order. deserialize reads them
 * in whatever order the decoder reports, sets one mask bit per element, and lets the DTO
 * constructor reject a missing one. One instance and one descriptor, built at class load, serve
 * both directions and the DTO's check.
 */
package daldaren;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Singleton serializer for DaldaRenResponseDto. Both elements are non-nullable strings.
 */
public final class DaldaRenResponseDtoSerializer implements GeneratedSerializer {
    public static final DaldaRenResponseDtoSerializer INSTANCE = new DaldaRenResponseDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name ends in DTO, unlike the Java class name, and the count 2 must equal the
        // number of elements added below.
        PluginGeneratedSerialDescriptor constructor = new PluginGeneratedSerialDescriptor("shared.library.daldaren.domain.DaldaRenResponseDTO", INSTANCE, 2);
        // user_message is the key formats read and write for userMessage; false makes it
        // mandatory.
        constructor.addElement("user_message", false);
        constructor.addElement("response", false);
        descriptor = constructor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the descriptor: userMessage, then response.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DaldaRenResponseDto value = (DaldaRenResponseDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder elementEncoder = encoder.beginStructure(descriptor);
        // userMessage must go to index 0 and response to index 1, as in the descriptor.
        elementEncoder.encodeStringElement(descriptor, 0, value.userMessage);
        elementEncoder.encodeStringElement(descriptor, 1, value.response);
        elementEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int decodeElementIndex;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder beginStructure = decoder.beginStructure(getDescriptor());
        beginStructure.decodeSequentially();
        String response = null;
        String userMessage = null;
        boolean reading = true;
        // one bit per decoded element
        int seen = 0;
        while (reading) {
            // -1 ends the loop. Indices 0 and 1 each read a string, and any other index throws
            // UnknownFieldException.
            decodeElementIndex = beginStructure.decodeElementIndex(getDescriptor());
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // A repeated element overwrites the earlier value, so the last one read wins.
                    userMessage = beginStructure.decodeStringElement(getDescriptor(), 0);
                    seen |= 1;
                } else if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    response = beginStructure.decodeStringElement(getDescriptor(), 1);
                    seen |= 2;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(getDescriptor());

        // Example: reading both elements gives seen 1 | 2 = 3, and the constructor accepts it. An
        // empty object gives 0, and the constructor throws.
        return new DaldaRenResponseDto(seen, userMessage, response);
    }
}
