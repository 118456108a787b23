/*
 * Turns AddPhotosBrideVexDTO values into kotlinx.serialization elements and back, using one static
 * descriptor built when the class loads. Decoding takes elements in whatever order the decoder
 * yields them and records each one it sees as a bit in a mask. It then hands that mask to the DTO
 * constructor, which decides what counts as missing. Encoding always writes both elements in index
 * order, and both directions take the list serializer from the DTO's own childSerializers table.
 */
package app.bridevex;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for AddPhotosBrideVexDTO. Element 0 is a list named data and element 1 is
 * isSuccesful.
 */
public final class AddPhotosBrideVexDTOSerializer implements GeneratedSerializer {
    /**
     * Must stay declared above the static block, because the descriptor is built with INSTANCE and
     * static initializers run in textual order.
     */
    public static final AddPhotosBrideVexDTOSerializer INSTANCE = new AddPhotosBrideVexDTOSerializer();
    
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return AddPhotosBrideVexDTOSerializer.descriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // The list serializer is taken from AddPhotosBrideVexDTO's own table, so decoding and
        // encoding share one list format.
        return new KSerializer[] { AddPhotosBrideVexDTO.childSerializers[0], BooleanSerializer.INSTANCE };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final KSerializer[] childSerializers = AddPhotosBrideVexDTO.childSerializers;
        // The result is not used, so elements are always read through the index loop below.
        beginStructure.decodeSequentially();
        List list = null;
        // i is the loop flag (1 means keep reading); n is the seen-elements mask, with bit 0x1 for
        // data and 0x2 for isSuccesful.
        int i = 1;
        int n = 0;
        boolean booleanElement = false;
        while (i != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 is the decoder's end marker and ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        booleanElement = beginStructure.decodeBooleanElement(descriptor, 1);
                        n |= 0x2;
                    }
                    else {
                        // Any index other than 0, 1 or -1 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                else {
                    // The list read so far is passed as the previous value, for the decoder to use
                    // if data appears more than once.
                    list = (List) beginStructure.decodeSerializableElement(descriptor, 0, childSerializers[0], list);
                    n |= 0x1;
                }
            }
            else {
                i = 0;
            }
        }
        beginStructure.endStructure(descriptor);
        // Example: input holding only data reaches the constructor with n = 0x1, and input holding
        // both elements gives n = 0x3; the constructor judges the mask.
        return new AddPhotosBrideVexDTO(n, list, booleanElement);
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final AddPhotosBrideVexDTO addPhotosBrideVexDTO = (AddPhotosBrideVexDTO) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(addPhotosBrideVexDTO, "value");
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final KSerializer dataSerializer = AddPhotosBrideVexDTO.childSerializers[0];
        beginStructure.encodeSerializableElement(descriptor, 0, dataSerializer, addPhotosBrideVexDTO.data);
        beginStructure.encodeBooleanElement(descriptor, 1, addPhotosBrideVexDTO.isSuccessful);
        beginStructure.endStructure(descriptor);
    }
    
    static {
        // Both elements are registered as non-optional (false), and their order here fixes indices
        // 0 and 1 as used by deserialize and serialize.
        final PluginGeneratedSerialDescriptor serializer = new PluginGeneratedSerialDescriptor("shared.library.brideVex.domain.AddPhotosBrideVexDTO", INSTANCE, 2);
        serializer.addElement("data", false);
        serializer.addElement("isSuccesful", false);
        descriptor = serializer;
    }
}
