/*
 * Encodes and decodes BrideVexDTO as a structure with one required element, data, whose value goes
 * through BrideVexModelSerializer.instance and may be null. The static block creates the singleton
 * first and passes it to the descriptor, then registers the element. That descriptor serves
 * encoding, decoding and the DTO's missing-field check. deserialize records each element it reads
 * in a bit mask and hands that mask to the DTO constructor, which rejects input that lacks data.
 */
package app.bridevex;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class BrideVexDTOSerializer implements GeneratedSerializer {
    public static final BrideVexDTOSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BrideVexDTOSerializer brideVexDTOSerializer = new BrideVexDTOSerializer();
        INSTANCE = brideVexDTOSerializer;
        // The count of 1 must match the number of addElement calls below and the single bit that
        // the DTO constructor checks.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("shared.library.brideVex.domain.BrideVexDTO", brideVexDTOSerializer, 1);
        // false marks the element as not optional, which agrees with the required bit in the DTO
        // constructor.
        generatedDescriptor.addElement("data", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BrideVexModelSerializer.instance)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder d = decoder.beginStructure(generatedDescriptor);
        d.decodeSequentially();
        boolean loop = true;
        BrideVexModel obj = null;
        int index = 0;
        while (loop) {
            // Returns -1 when the structure has no more elements; any index other than 0 is
            // rejected as an unknown field.
            int element = d.decodeElementIndex(generatedDescriptor);
            switch (element) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    // The current obj is passed as the previous value, so a repeated data element
                    // is decoded with the earlier result at hand; the bit stays set either way.
                    obj = (BrideVexModel) d.decodeNullableSerializableElement(generatedDescriptor, element, BrideVexModelSerializer.instance, obj);
                    index |= 1;
                    break;
                default:
                    throw new UnknownFieldException(element);
            }
        }
        d.endStructure(generatedDescriptor);
        return new BrideVexDTO(index, obj);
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
        c.encodeNullableSerializableElement(generatedDescriptor, 0, BrideVexModelSerializer.instance, ((BrideVexDTO) obj).data);
        c.endStructure(generatedDescriptor);
    }
}
