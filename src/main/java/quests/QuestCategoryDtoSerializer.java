/*
 * kotlinx.serialization serializer for QuestCategoryDto with two nullable string elements, title
 * at index 0 and name at index 1. The static descriptor fixes those names and indexes; serialize
 * writes both in index order inside one structure, and deserialize reads elements in whatever
 * order the decoder yields them, records each in a bitmask, and hands the mask to the
 * QuestCategoryDto constructor, which demands both.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class QuestCategoryDtoSerializer implements GeneratedSerializer<QuestCategoryDto> {
    public static final QuestCategoryDtoSerializer INSTANCE = new QuestCategoryDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.quests.QuestCategoryDto",
                INSTANCE, 2);
        // Both elements are declared non-optional (false), which matches the constructor's mask of
        // 3.
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("name", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Order must match the descriptor's indexes: index 0 title, index 1 name.
        return new KSerializer<?>[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    public final void serialize(Encoder encoder, QuestCategoryDto value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A null title or name goes through the nullable path instead of the plain string
        // serializer.
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.title);
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.name);
        output.endStructure(descriptor);
    }

    @Override
    public final QuestCategoryDto deserialize(Decoder decoder) {
        CompositeDecoder inputSerialDescriptor = decoder.beginStructure(descriptor);
        // Result unused; decoding always takes the index loop, so the two fields may arrive in
        // either order.
        inputSerialDescriptor.decodeSequentially();
        String title = null;
        String name = null;
        int seen1 = 0;
        boolean decodeSequentially = true;
        while (decodeSequentially) {
            int elementIndex = inputSerialDescriptor.decodeElementIndex(descriptor);
            switch (elementIndex) {
                // -1 (CompositeDecoder.DECODE_DONE) ends the structure.
                case -1:
                    decodeSequentially = false;
                    break;
                case 0:
                    title = (String) inputSerialDescriptor.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
                    // Each element sets its own bit, 1 for title and 2 for name, so reading both
                    // gives seen1 = 1 | 2 = 3, exactly the mask the constructor requires.
                    seen1 |= 1;
                    break;
                case 1:
                    name = (String) inputSerialDescriptor.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                    seen1 |= 2;
                    break;
                default:
                    // Indexes other than 0, 1 and -1 fail.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        // endStructure runs before construction, so a missing-field error is raised only after the
        // whole structure is consumed.
        inputSerialDescriptor.endStructure(descriptor);

        return new QuestCategoryDto(
                seen1,
                title,
                name
        );
    }
}
