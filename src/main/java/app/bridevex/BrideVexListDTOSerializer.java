/*
 * Encodes and decodes BrideVexListDTO as a structure with a single required element, data, which
 * holds a list of BrideVexModel values or null. Both directions take the list serializer from slot
 * 0 of BrideVexListDTO.childSerializers, so changing that array also changes the wire format here.
 * The static block makes the singleton first and then passes it to the descriptor. The DTO
 * constructor uses that same descriptor to report a missing data element.
 */
package app.bridevex;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class BrideVexListDTOSerializer implements GeneratedSerializer {
    public static final BrideVexListDTOSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BrideVexListDTOSerializer brideVexListDTOSerializer = new BrideVexListDTOSerializer();
        INSTANCE = brideVexListDTOSerializer;
        // The element count of 1 must match the single addElement call and the one mask bit that
        // the DTO checks.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("shared.library.brideVex.domain.BrideVexListDTO", brideVexListDTOSerializer, 1);
        generatedDescriptor.addElement("data", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reuses the list serializer from BrideVexListDTO and wraps it as nullable, so a null
        // list is accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BrideVexListDTO.childSerializers[0])};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        // Slot 0 is read once before decoding, and the same serializer is passed for each data
        // element.
        KSerializer[] kSerializerArr = BrideVexListDTO.childSerializers;
        CompositeDecoder d = decoder.beginStructure(generatedDescriptor);
        d.decodeSequentially();
        boolean loop = true;
        List obj = null;
        int index = 0;
        while (loop) {
            // Any index other than -1 or 0 means the input has a field this type does not know,
            // and decoding stops with UnknownFieldException.
            int element = d.decodeElementIndex(generatedDescriptor);
            switch (element) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    // The list serializer itself is not nullable here;
                    // decodeNullableSerializableElement deals with a null value before that
                    // serializer is used. Passing obj as the previous value lets a repeated data
                    // element be decoded with the earlier list available.
                    obj = (List) d.decodeNullableSerializableElement(generatedDescriptor, element, kSerializerArr[0], obj);
                    index |= 1;
                    break;
                default:
                    throw new UnknownFieldException(element);
            }
        }
        d.endStructure(generatedDescriptor);
        return new BrideVexListDTO(index, obj);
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
        CompositeEncoder c = encoder.beginStructure(generatedDescriptor);
        c.encodeNullableSerializableElement(generatedDescriptor, 0, BrideVexListDTO.childSerializers[0], ((BrideVexListDTO) obj).data);
        c.endStructure(generatedDescriptor);
    }
}
