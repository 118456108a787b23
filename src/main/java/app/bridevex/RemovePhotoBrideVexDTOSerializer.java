/*
 * Encodes and decodes RemovePhotoBrideVexDTO as a structure with one required boolean element. The
 * static block creates the singleton before the descriptor, hands that instance to the descriptor
 * and then adds its only element. deserialize reads the boolean directly with decodeBooleanElement
 * instead of going through a child serializer. It tracks the element with one mask bit and passes
 * both to the DTO constructor, which throws if the bit is clear. serialize writes the field back
 * at index 0.
 */
package app.bridevex;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class RemovePhotoBrideVexDTOSerializer implements GeneratedSerializer {
    public static final RemovePhotoBrideVexDTOSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RemovePhotoBrideVexDTOSerializer removePhotoBrideVexDTOSerializer = new RemovePhotoBrideVexDTOSerializer();
        INSTANCE = removePhotoBrideVexDTOSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("shared.library.brideVex.domain.RemovePhotoBrideVexDTO", removePhotoBrideVexDTOSerializer, 1);
        // The wire key is isSuccesful exactly as spelled here, not the Java field name
        // isSuccessful, so incoming data must use this key and encoded output carries it.
        generatedDescriptor.addElement("isSuccesful", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 uses the plain boolean serializer, so null is not an accepted value for this
        // element.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder d = decoder.beginStructure(generatedDescriptor);
        d.decodeSequentially();
        boolean loop = true;
        int index = 0;
        // z starts as false, but that default never reaches a built object: if element 0 is not
        // read, the mask stays 0 and the constructor throws.
        boolean z = false;
        while (loop) {
            int element = d.decodeElementIndex(generatedDescriptor);
            switch (element) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    // Passing element, which is 0 in this branch, reads the boolean at the same
                    // index the descriptor registered.
                    z = d.decodeBooleanElement(generatedDescriptor, element);
                    index |= 1;
                    break;
                default:
                    throw new UnknownFieldException(element);
            }
        }
        d.endStructure(generatedDescriptor);
        return new RemovePhotoBrideVexDTO(index, z);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        // Encoding needs the structure encoder to be a CompositeEncoder; any other type fails with
        // ClassCastException.
        CompositeEncoder c = encoder.beginStructure(generatedDescriptor);
        ((CompositeEncoder) c).encodeBooleanElement(generatedDescriptor, 0, ((RemovePhotoBrideVexDTO) obj).isSuccessful);
        c.endStructure(generatedDescriptor);
    }
}
