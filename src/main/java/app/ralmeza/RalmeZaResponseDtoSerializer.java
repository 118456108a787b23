/*
 * Reads and writes RalmeZaResponseDto as a structure of two required string elements: departureId
 * at index 0 and departureState at index 1. deserialize reads indices from the decoder until -1
 * and decodes each element with decodeStringElement, setting its mask bit. It then closes the
 * structure and lets the DTO constructor reject any mask other than 3. serialize writes both
 * strings in index order.
 */
package app.ralmeza;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RalmeZaResponseDtoSerializer implements GeneratedSerializer<RalmeZaResponseDto> {

    public static final RalmeZaResponseDtoSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RalmeZaResponseDtoSerializer ralmeZaResponseDtoSerializer = new RalmeZaResponseDtoSerializer();
        INSTANCE = ralmeZaResponseDtoSerializer;
        // The two elements are each added as not optional. Their order here fixes indices 0 and 1,
        // which the code below uses.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "shared.library.ralmeza.domain.RalmeZaResponseDTO",
                ralmeZaResponseDtoSerializer, 2);
        serialDescriptor.addElement("departureId", false);
        serialDescriptor.addElement("departureState", false);
        descriptor = serialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // One string serializer serves both indices. Neither is wrapped with getNullable, which
        // matches the non-null string reads.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public RalmeZaResponseDto deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // the result is not used; elements are always read by index
        compositeDecoder.decodeSequentially();
        // Both values start as null and stay null for any element the decoder never reports. The
        // constructor's mask check then rejects the result.
        String departureId = null;
        String departureState = null;
        // bit n is set once element n has been read
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // If index 0 arrives twice, the second read overwrites the first and the bit is
                // simply set again.
                departureId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // Unknown indices are not skipped; they end decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                departureState = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new RalmeZaResponseDto(seenMask, departureId, departureState);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, RalmeZaResponseDto ralmeZaResponseDto) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(ralmeZaResponseDto, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // departureId goes first as element 0 and departureState second as element 1, the same
        // indices deserialize expects.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, ralmeZaResponseDto.departureId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, ralmeZaResponseDto.departureState);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
