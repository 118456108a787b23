/*
 * Reads and writes EditBrideVexResponseDataModel as a structure with the single string element
 * defectRef. Decoding records in bit 0x1 whether defectRef was seen and passes that mask to the
 * model's constructor. Encoding leaves out an empty defectRef unless the encoder asks for
 * defaults. Because the static descriptor marks the element optional, input without defectRef is
 * accepted.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for EditBrideVexResponseDataModel, which has a single optional element,
 * defectRef.
 */
public final class EditBrideVexResponseDataModelSerializer implements GeneratedSerializer {
    /**
     * Declared ahead of the static block that builds the descriptor with it.
     */
    public static final EditBrideVexResponseDataModelSerializer INSTANCE = new EditBrideVexResponseDataModelSerializer();
    
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return EditBrideVexResponseDataModelSerializer.descriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The return value is unused; the loop below reads elements one index at a time.
        beginStructure.decodeSequentially();
        int i = 1;
        String defectRef = null;
        int n = 0;
        while (i != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 is the decoder's end marker and stops the loop.
            if (decodeElementIndex == -1) {
                i = 0;
            }
            else {
                if (decodeElementIndex != 0) {
                    // Index 0 is the only element, so any other index is an unknown field.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // Reading index 0 sets n to 0x1. If the input has no defectRef, n stays 0 and the
                // constructor receives 0 together with null.
                defectRef = beginStructure.decodeStringElement(descriptor, 0);
                n |= 0x1;
            }
        }
        beginStructure.endStructure(descriptor);
        return new EditBrideVexResponseDataModel(n, defectRef);
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final EditBrideVexResponseDataModel editBrideVexResponseDataModel = (EditBrideVexResponseDataModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(editBrideVexResponseDataModel, "value");
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // This is asked before the field check, so an encoder set to write defaults still receives
        // defectRef even when it is empty.
        final boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(descriptor, 0);
        final String defectRef = editBrideVexResponseDataModel.defectRef;
        // Example: with defaults off, an empty defectRef is skipped and the output carries no
        // defectRef, while a non-empty one such as R1 is always written.
        if (encodeDefaults || !Intrinsics.areEqual(defectRef, "")) {
            beginStructure.encodeStringElement(descriptor, 0, defectRef);
        }
        beginStructure.endStructure(descriptor);
    }
    
    static {
        final PluginGeneratedSerialDescriptor serializer = new PluginGeneratedSerialDescriptor("shared.library.brideVex.domain.EditBrideVexResponseDataModel", INSTANCE, 1);
        // true marks defectRef as optional, and that is what lets deserialize accept input without
        // it.
        serializer.addElement("defectRef", true);
        descriptor = serializer;
    }
}
