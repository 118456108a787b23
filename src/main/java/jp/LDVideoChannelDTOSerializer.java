/*
 * kotlinx.serialization serializer for LDVideoChannelDTO, using a three-element descriptor of
 * title, elneVioParameter and videoUrl. serialize writes each field as a nullable string in index
 * order. deserialize accepts indices in any order and tracks the ones it has seen in a bit mask.
 * It hands that mask to the DTO constructor, which throws unless all three keys appeared.
 */
package jp;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LDVideoChannelDTOSerializer implements GeneratedSerializer {

    /**
     * This must stay declared before the static block that passes it to the descriptor. If it were
     * placed after the block, the descriptor would receive null.
     */
    public static final LDVideoChannelDTOSerializer INSTANCE = new LDVideoChannelDTOSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 3 and the names below must match the indices used in serialize, in
        // deserialize and in the DTO's mask.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("shared.library.launchdarkly.domain.LDVideoChannelDTO", INSTANCE, 3);
        desc.addElement("title", false);
        desc.addElement("elneVioParameter", false);
        // false marks each element as not optional, so every key is expected even when its value
        // is null.
        desc.addElement("videoUrl", false);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each element uses the nullable wrapper of StringSerializer, matching fields that accept
        // null values.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LDVideoChannelDTO self = (LDVideoChannelDTO) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each field goes through the nullable variant, so a null value is handed to the encoder
        // instead of failing.
        output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, self.title);
        output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, self.elneVioParameter);
        output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, self.videoUrl);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // The return value is unused; the loop below handles elements in any order.
        input.decodeSequentially();
        String title = null;
        boolean reading = true;
        String elneVioParameter = null;
        String videoUrl = null;
        // Bit 0 is title, bit 1 is elneVioParameter, bit 2 is videoUrl. For example,
        // title and videoUrl alone give 1 | 4 = 5, which the constructor rejects because it needs
        // 7.
        int seenMask = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 means there are no more elements; the constructor then checks the mask.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                title = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, title);
                seenMask |= 1;
            } else if (index == 1) {
                elneVioParameter = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, elneVioParameter);
                seenMask |= 2;
            } else {
                // Indices above 2 are not part of the descriptor and abort decoding with
                // UnknownFieldException.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                videoUrl = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, videoUrl);
                seenMask |= 4;
            }
        }
        input.endStructure(serialDesc);
        return new LDVideoChannelDTO(seenMask, title, elneVioParameter, videoUrl);
    }
}
