/*
 * kotlinx.serialization serializer for LDVideoChannelDTOList, with a two-element descriptor: index
 * 0 is isFeatureEnabled and index 1 is list. Encoding writes both elements in index order.
 * Decoding accepts element indices in whatever order the format supplies and records each one in a
 * bit mask. It passes that mask to the list constructor, which throws if either key was absent.
 */
package jp;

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

public final class LDVideoChannelDTOListSerializer implements GeneratedSerializer {

    /**
     * This is declared above the static block, so it is already set when the descriptor is built
     * with it. If it were declared after the block, the descriptor would receive null.
     */
    public static final LDVideoChannelDTOListSerializer INSTANCE = new LDVideoChannelDTOListSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("shared.library.launchdarkly.domain.LDVideoChannelDTOList", INSTANCE, 2);
        desc.addElement("isFeatureEnabled", false);
        desc.addElement("list", false);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = LDVideoChannelDTOList.childSerializers;
        // The slot order must match the descriptor's element indices 0 and 1.
        return new KSerializer[]{BooleanSerializer.INSTANCE, serializers[1]};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LDVideoChannelDTOList self = (LDVideoChannelDTOList) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeBooleanElement(serialDesc, 0, self.isFeatureEnabled);
        // Uses the same shared list serializer as deserialize, so both directions agree on the
        // element format.
        output.encodeSerializableElement(serialDesc, 1, LDVideoChannelDTOList.childSerializers[1], self.list);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        KSerializer[] serializers = LDVideoChannelDTOList.childSerializers;
        // Its result is ignored, so decoding always goes through the index loop below.
        input.decodeSequentially();
        boolean reading = true;
        boolean featureEnabled = false;
        List list = null;
        int seenMask = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 is the decoder's end-of-structure signal.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                featureEnabled = input.decodeBooleanElement(serialDesc, 0);
                seenMask |= 1;
            } else {
                // Any index beyond the two declared elements fails with UnknownFieldException
                // instead of being skipped.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                // The list decoded so far is passed in as the previous value. If the key appears
                // again, the new result replaces it.
                list = (List) input.decodeSerializableElement(serialDesc, 1, serializers[1], list);
                seenMask |= 2;
            }
        }
        input.endStructure(serialDesc);
        return new LDVideoChannelDTOList(seenMask, list, featureEnabled);
    }
}
