/*
 * Converts QuestHistoryDto to and from kotlinx.serialization structures of eight nullable string
 * elements at fixed indices 0 to 7. The static block registers the elements in the order that four
 * places depend on: the switch in deserialize, the calls in serialize, the childSerializers array
 * and the constructor's mask bits. Reordering one of these without the others would mismatch
 * fields. deserialize records each index it sees as a bit in seen. It hands that mask to the
 * QuestHistoryDto constructor, which raises the missing-field error when any bit is absent.
 */
package quests;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class QuestHistoryDtoSerializer implements GeneratedSerializer {
    /**
     * QuestHistoryDto's constructor also uses this descriptor to name missing elements.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final QuestHistoryDtoSerializer instance = new QuestHistoryDtoSerializer();

    static {
        // instance is initialised by its declaration before this block runs, so the descriptor
        // gets a live serializer. The 8 is the element count and must match the addElement calls
        // below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.quests.QuestHistoryDto", instance, 8);
        // Every element is added with optional set to false, so each key must be present in the
        // input even when its value is null.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("completionReason", false);
        serialDescriptor.addElement("completedAt", false);
        serialDescriptor.addElement("contentCategory", false);
        serialDescriptor.addElement("contentCategoryIcon", false);
        serialDescriptor.addElement("goalLevel", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Reuses one StringSerializer, wrapped as nullable, for each of the eight slots in index
        // order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The result is discarded, so decoding always proceeds through decodeElementIndex.
        compositeDecoder.decodeSequentially();
        String id = null;
        String title = null;
        String status = null;
        String completionReason = null;
        String completedAt = null;
        String contentCategory = null;
        String contentCategoryIcon = null;
        String goalLevel = null;
        // Bit i is set when element i is read, and the constructor checks for all of 255.
        int seen = 0;
        int index = 0;
        boolean keepDecoding = true;
        while (keepDecoding) {
            // Returns -1 once no elements remain, which ends the loop. Keys may arrive in any
            // order because each case stores its value by index.
            index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    keepDecoding = false;
                    break;
                case 0:
                    // Passing the previous id means a repeated key replaces the earlier value
                    // while the bit stays set.
                    id = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    seen |= 1;
                    break;
                case 1:
                    title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                    seen |= 2;
                    break;
                case 2:
                    status = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, status);
                    // For input holding only id and status, seen becomes 1 | 4 = 5, and the
                    // constructor rejects it.
                    seen |= 4;
                    break;
                case 3:
                    completionReason = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, completionReason);
                    seen |= 8;
                    break;
                case 4:
                    completedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, completedAt);
                    seen |= 16;
                    break;
                case 5:
                    contentCategory = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, contentCategory);
                    seen |= 32;
                    break;
                case 6:
                    contentCategoryIcon = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, contentCategoryIcon);
                    seen |= 64;
                    break;
                case 7:
                    goalLevel = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, goalLevel);
                    seen |= 128;
                    break;
                default:
                    // An index outside 0 to 7 is not in the descriptor, so decoding stops with an
                    // error instead of skipping it.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs before the constructor, so a missing-field error surfaces only after
        // the input structure has been fully read.
        compositeDecoder.endStructure(serialDescriptor);
        // The values are passed in descriptor order, which matches the constructor's parameters.
        return new QuestHistoryDto(seen, id, title, status, completionReason, completedAt, contentCategory, contentCategoryIcon, goalLevel);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        QuestHistoryDto questHistoryDto = (QuestHistoryDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(questHistoryDto, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // Writes all eight elements in index order, null values included, between beginStructure
        // and endStructure.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, questHistoryDto.id);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, questHistoryDto.title);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, questHistoryDto.status);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, questHistoryDto.completionReason);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, questHistoryDto.completedAt);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, questHistoryDto.contentCategory);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, questHistoryDto.contentCategoryIcon);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, questHistoryDto.goalLevel);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // QuestHistoryDto has no type parameters, so the array is empty.
        return new KSerializer[0];
    }
}
