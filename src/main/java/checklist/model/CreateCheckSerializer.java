/*
 * Writes and reads a CreateCheck as a structure with one nullable string element named sk.
 * serialize passes sk, null or not, to the encoder as element 0. deserialize loops over element
 * indices until the decoder reports the end, sets bit 0 of seen0 when sk arrives, and hands both
 * to CreateCheck's two-argument constructor, which keeps sk null when the bit is clear. The static
 * block builds INSTANCE first because the descriptor created next refers to it.
 */
package checklist.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for CreateCheck: the sk of the created check, optional.
 */
public final class CreateCheckSerializer implements GeneratedSerializer {
    public static final CreateCheckSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new CreateCheckSerializer();
        // The last argument, 1, is the element count; it has to match the number of addElement
        // calls, since index 0 is the only one serialize and deserialize use.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.CreateCheck", INSTANCE, 1);
        // true marks sk optional, so input without an sk key decodes to a CreateCheck whose sk is
        // null instead of failing.
        serialDescriptor.addElement("sk", true);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CreateCheck value = (CreateCheck) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.sk);
        output.endStructure(serialDesc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The nullable wrapper matches the nullable encode and decode calls used for element 0.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        int seen0 = 0;
        String sk = null;
        while (true) {
            // -1 means no elements remain; any index other than 0 is not in the descriptor and
            // throws. For example, {"sk":"a#b"} yields index 0 and then -1.
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // If sk appears twice in the input, the later value replaces the earlier one.
            sk = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, sk);
            // The bit records that element 0 was present; a present null and a missing key both
            // end with a null sk.
            seen0 |= 1;
        }
        // endStructure comes after the loop so the decoder finishes the object before the result
        // is built.
        input.endStructure(serialDesc);
        return new CreateCheck(seen0, sk);
    }
}
