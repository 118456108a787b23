/*
 * Converts MelraDexDTO to and from any kotlinx.serialization format through one shared instance
 * and a descriptor of two required elements. serialize writes data and then isSuccesful inside one
 * structure. deserialize reads elements in whatever order the decoder reports them, records each
 * in a bit mask, and leaves it to the MelraDexDTO constructor to reject a mask that lacks either
 * bit. The element indices used in both methods must match the order of the addElement calls in
 * the static block.
 */
package melradex;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

/**
 * Singleton serializer for MelraDexDTO. Index 0 is data, encoded as a nested MelraDexData,
 * and index 1 is isSuccesful, encoded as a Boolean.
 */
public final class MelraDexDTOSerializer implements GeneratedSerializer {
    public static final MelraDexDTOSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both children are wrapped as nullable because either field may hold null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(MelraDexDataSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MelraDexDTO value = (MelraDexDTO) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = descriptor;
        // Each element is handed to the encoder even when it is null; whether a null is actually
        // written depends on the format.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeNullableSerializableElement(serialDesc, 0, MelraDexDataSerializer.INSTANCE, value.data);
        output.encodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, value.isSuccesful);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Result is ignored; elements are always read by index below.
        input.decodeSequentially();
        MelraDexData data = null;
        boolean reading = true;
        Boolean isSuccesful = null;
        int seen = 0;
        // Loops until the decoder returns -1, which marks the end of the structure; any index
        // other than 0 or 1 throws UnknownFieldException.
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed as the previous one, so a repeated index decodes
                    // again and sets the same bit.
                    data = (MelraDexData) input.decodeNullableSerializableElement(serialDesc, 0, MelraDexDataSerializer.INSTANCE, data);
                    seen |= 1;
                    break;
                case 1:
                    isSuccesful = (Boolean) input.decodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, isSuccesful);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // The structure is closed before the constructor checks the seen mask.
        input.endStructure(serialDesc);
        return new MelraDexDTO(seen, data, isSuccesful);
    }

    static {
        // INSTANCE is set before the descriptor is built because the descriptor takes the
        // serializer; false in addElement marks each element as not optional.
        MelraDexDTOSerializer serializer = new MelraDexDTOSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.serviceevents.domain.melradex.MelraDexDTO", serializer, 2);
        serialDescriptor.addElement("data", false);
        serialDescriptor.addElement("isSuccesful", false);
        descriptor = serialDescriptor;
    }
}
