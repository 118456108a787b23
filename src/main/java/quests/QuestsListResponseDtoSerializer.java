/*
 * kotlinx.serialization serializer for QuestsListResponseDto with two elements, questCategories at
 * index 0 and quests at index 1, both nullable lists. Their serializers come from the DTO's static
 * childSerializers array, so this class and the DTO must agree on those positions. serialize
 * writes both elements in index order, and deserialize reads them in any order, tracks which
 * appeared in a bitmask, and passes that mask with the values to the DTO's constructor.
 */
package quests;

import java.util.List;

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

public final class QuestsListResponseDtoSerializer implements GeneratedSerializer<QuestsListResponseDto> {
    public static final QuestsListResponseDtoSerializer INSTANCE = new QuestsListResponseDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.quests.QuestsListResponseDto",
                INSTANCE, 2);
        // Both elements are registered as non-optional (false), in the same order as the indexes
        // used below.
        serialDescriptor.addElement("questCategories", false);
        serialDescriptor.addElement("quests", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[]{
                BuiltinSerializersKt.getNullable(QuestsListResponseDto.childSerializers[0]),
                BuiltinSerializersKt.getNullable(QuestsListResponseDto.childSerializers[1])
        };
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    public final void serialize(Encoder encoder, QuestsListResponseDto value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, QuestsListResponseDto.childSerializers[0], value.questCategories);
        output.encodeNullableSerializableElement(descriptor, 1, QuestsListResponseDto.childSerializers[1], value.quests);
        output.endStructure(descriptor);
    }

    @Override
    public final QuestsListResponseDto deserialize(Decoder decoder) {
        CompositeDecoder inputSerialDescriptor = decoder.beginStructure(descriptor);
        // Result unused; decoding always runs the index loop below.
        inputSerialDescriptor.decodeSequentially();
        // Raw List locals, declared in the opposite order to the descriptor, which does not matter
        // because values are placed by index.
        List quests = null;
        List questCategories = null;
        int seen1 = 0;
        boolean decodeSequentially = true;
        while (decodeSequentially) {
            int elementIndex = inputSerialDescriptor.decodeElementIndex(descriptor);
            switch (elementIndex) {
                // -1 (CompositeDecoder.DECODE_DONE) ends the loop.
                case -1:
                    decodeSequentially = false;
                    break;
                case 0:
                    questCategories = (List) inputSerialDescriptor.decodeNullableSerializableElement(descriptor, 0, QuestsListResponseDto.childSerializers[0], questCategories);
                    // Bit 1 marks questCategories and bit 2 marks quests; both present gives seen1
                    // = 3.
                    seen1 |= 1;
                    break;
                case 1:
                    quests = (List) inputSerialDescriptor.decodeNullableSerializableElement(descriptor, 1, QuestsListResponseDto.childSerializers[1], quests);
                    seen1 |= 2;
                    break;
                default:
                    // Any other index is rejected with UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        inputSerialDescriptor.endStructure(descriptor);

        // Arguments follow descriptor order, questCategories then quests, not the order of the
        // locals.
        return new QuestsListResponseDto(
                seen1,
                questCategories,
                quests
        );
    }
}
