/*
 * Encodes and decodes EditBrideVexDTO with kotlinx.serialization, handing the nested data element
 * to EditBrideVexResponseDataModelSerializer. Decoding loops over element indices in whatever
 * order the decoder yields them and tracks which ones it saw in a bit mask. The required-field
 * check is left to the DTO constructor. Encoding writes data and then isSuccesful on every call,
 * under the static descriptor.
 */
package app.bridevex;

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
 * Serializer for EditBrideVexDTO. Element 0 is the nested data model and element 1 is
 * isSuccesful.
 */
public final class EditBrideVexDTOSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, which needs it to build the descriptor, because static
     * initializers run from top to bottom.
     */
    public static final EditBrideVexDTOSerializer INSTANCE = new EditBrideVexDTOSerializer();
    
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return EditBrideVexDTOSerializer.descriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor: index 0 is the data model and index 1 is the
        // boolean.
        return new KSerializer[] { EditBrideVexResponseDataModelSerializer.INSTANCE, BooleanSerializer.INSTANCE };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Its return value is discarded, so the index loop below handles every input.
        beginStructure.decodeSequentially();
        EditBrideVexResponseDataModel editBrideVexResponseDataModel = null;
        // i keeps the loop running until the end marker arrives; n gathers 0x1 for data and 0x2
        // for isSuccesful.
        int i = 1;
        int n = 0;
        boolean booleanElement = false;
        while (i != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        booleanElement = beginStructure.decodeBooleanElement(descriptor, 1);
                        n |= 0x2;
                    }
                    else {
                        // Indices other than 0, 1 and the end marker -1 are rejected.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                else {
                    // The nested object is decoded by its own serializer, which is handed the
                    // value read so far as the previous value.
                    editBrideVexResponseDataModel = (EditBrideVexResponseDataModel)beginStructure.decodeSerializableElement(descriptor, 0, EditBrideVexResponseDataModelSerializer.INSTANCE, editBrideVexResponseDataModel);
                    n |= 0x1;
                }
            }
            else {
                i = 0;
            }
        }
        beginStructure.endStructure(descriptor);
        // A missing element shows up as a clear bit. For example, if only isSuccesful was read
        // then n = 0x2, and the EditBrideVexDTO constructor rejects it because 0x2 & 3 is not 3.
        return new EditBrideVexDTO(n, editBrideVexResponseDataModel, booleanElement);
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final EditBrideVexDTO editBrideVexDTO = (EditBrideVexDTO) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(editBrideVexDTO, "value");
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final EditBrideVexResponseDataModelSerializer dataSerializer = EditBrideVexResponseDataModelSerializer.INSTANCE;
        beginStructure.encodeSerializableElement(descriptor, 0, dataSerializer, editBrideVexDTO.data);
        beginStructure.encodeBooleanElement(descriptor, 1, editBrideVexDTO.isSuccesful);
        beginStructure.endStructure(descriptor);
    }
    
    static {
        // Both elements are registered as non-optional, in index order 0 then 1; the names given
        // here are the ones the encoded form uses.
        final PluginGeneratedSerialDescriptor serializer = new PluginGeneratedSerialDescriptor("shared.library.brideVex.domain.EditBrideVexDTO", INSTANCE, 2);
        serializer.addElement("data", false);
        serializer.addElement("isSuccesful", false);
        descriptor = serializer;
    }
}
