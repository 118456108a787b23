/*
 * Encodes and decodes FeatureEnablementDto as a structure with one required boolean element,
 * isFeatureEnabled, at index 0. The static block builds INSTANCE and then the descriptor.
 * deserialize reads elements by index, records each one in a bitmask, and hands that mask to the
 * DTO constructor, which rejects input that lacks the element.
 */
package app.flags;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class FeatureEnablementDtoSerializer implements GeneratedSerializer {
    public static final FeatureEnablementDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry per descriptor element, in index order.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final FeatureEnablementDto value = (FeatureEnablementDto) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        final PluginGeneratedSerialDescriptor descriptor = FeatureEnablementDtoSerializer.descriptor;
        final CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor);
        // Index 0 must match the single element added in the static block.
        structuredEncoder.encodeBooleanElement(descriptor, 0, value.isFeatureEnabled);
        structuredEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = FeatureEnablementDtoSerializer.descriptor;
        final CompositeDecoder structuredDecoder = decoder.beginStructure(descriptor);
        boolean decoding = true;
        structuredDecoder.decodeSequentially();
        boolean isFeatureEnabled = false;
        int seen = 0;
        // Loops until decodeElementIndex returns -1 at the end of the structure. A repeated
        // element overwrites the earlier value and leaves the bit set.
        while (decoding) {
            final int index = structuredDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                switch (index) {
                    case 0:
                        isFeatureEnabled = structuredDecoder.decodeBooleanElement(descriptor, 0);
                        seen |= 0x1;
                        break;
                    default:
                        // Any index other than 0 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            } else {
                decoding = false;
            }
        }
        structuredDecoder.endStructure(descriptor);
        // seen is 1 only if element 0 appeared; a value of 0 makes the constructor report the
        // missing field.
        return new FeatureEnablementDto(seen, isFeatureEnabled);
    }

    static {
        // The instance must exist before the descriptor, which is built around it. The element
        // count of 1 must equal the number of addElement calls.
        FeatureEnablementDtoSerializer obj = new FeatureEnablementDtoSerializer();
        INSTANCE = obj;
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.launchdarkly.LDFeatureEnablementDTO", obj, 1);
        // false marks the element as not optional, so it must be present in the input.
        serialDescriptor.addElement("isFeatureEnabled", false);
        descriptor = serialDescriptor;
    }
}
