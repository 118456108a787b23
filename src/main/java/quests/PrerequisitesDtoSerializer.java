/*
 * kotlinx.serialization serializer for PrerequisitesDto with one element, canBeAccepted, written
 * as a nullable Boolean. The static descriptor fixes the element's name and index 0; serialize
 * writes it between beginStructure and endStructure, and deserialize reads element indexes until
 * the end signal, recording what it saw in a bitmask that the PrerequisitesDto constructor checks.
 */
package quests;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PrerequisitesDtoSerializer implements GeneratedSerializer<PrerequisitesDto> {
    public static final PrerequisitesDtoSerializer INSTANCE = new PrerequisitesDtoSerializer();
    /**
     * Assigned once in the static block below; PrerequisitesDto's constructor also reads it when
     * reporting a missing field.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.quests.PrerequisitesDto",
                INSTANCE, 1);
        // Passing false marks the element as not optional, matching the constructor's requirement
        // that bit 0 of the mask be set.
        serialDescriptor.addElement("canBeAccepted", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[]{
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)
        };
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    public final void serialize(Encoder encoder, PrerequisitesDto value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, value.canBeAccepted);
        output.endStructure(descriptor);
    }

    @Override
    public final PrerequisitesDto deserialize(Decoder decoder) {
        CompositeDecoder inputSerialDescriptor = decoder.beginStructure(descriptor);
        // Its result is not used, so decoding always runs the index loop below, which accepts the
        // element wherever the decoder yields it.
        inputSerialDescriptor.decodeSequentially();
        Boolean canBeAccepted = null;
        int seen1 = 0;
        boolean decodeSequentially = true;
        while (decodeSequentially) {
            int elementIndex = inputSerialDescriptor.decodeElementIndex(descriptor);
            switch (elementIndex) {
                // -1 is the decoder's end-of-structure value (CompositeDecoder.DECODE_DONE) and
                // stops the loop.
                case -1:
                    decodeSequentially = false;
                    break;
                case 0:
                    canBeAccepted = (Boolean) inputSerialDescriptor.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, canBeAccepted);
                    // Set even when the decoded value is null, since the mask tracks that the key
                    // was present, not that it held a value.
                    seen1 |= 1;
                    break;
                default:
                    // Any index other than 0 or -1 is rejected.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        inputSerialDescriptor.endStructure(descriptor);

        return new PrerequisitesDto(
                seen1,
                canBeAccepted
        );
    }
}
