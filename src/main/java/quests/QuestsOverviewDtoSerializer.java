/*
 * Reads and writes QuestsOverviewDto as a structure of ten nullable elements: eight strings,
 * remainingDays as an Int and isFrozen as a Boolean. The static descriptor fixes each element's
 * name and index, and childSerializers, serialize and deserialize all rely on those same indices.
 * serialize writes every field in index order. deserialize gathers fields in whatever order the
 * decoder reports them and sets one presence bit per element. It then passes the mask and all ten
 * values to the QuestsOverviewDto constructor, and toQuestOverview in QuestMappers turns that DTO
 * into the list UI model.
 */
package quests;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class QuestsOverviewDtoSerializer implements GeneratedSerializer {
    public static final QuestsOverviewDtoSerializer INSTANCE = new QuestsOverviewDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 10 and the order of the addElement calls define indices 0 to 9; adding
        // or reordering a field means changing childSerializers, serialize, deserialize and the
        // mask bits together.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.quests.QuestsOverviewDto", INSTANCE, 10);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("completionReason", false);
        pluginGeneratedSerialDescriptor.addElement("remainingDays", false);
        pluginGeneratedSerialDescriptor.addElement("contentCategory", false);
        pluginGeneratedSerialDescriptor.addElement("contentCategoryIcon", false);
        pluginGeneratedSerialDescriptor.addElement("contentCategoryTitle", false);
        pluginGeneratedSerialDescriptor.addElement("isFrozen", false);
        pluginGeneratedSerialDescriptor.addElement("goalLevel", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One slot per descriptor index; every entry is nullable, so any field may be null in the
        // encoded data.
        KSerializer[] serializers = new KSerializer[10];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        // Index 4, remainingDays, is the only Int element; index 8, isFrozen, is the only Boolean.
        serializers[4] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[8] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        QuestsOverviewDto questsOverviewDto = (QuestsOverviewDto) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // The cast on the line above runs before these checks, so a value of another type fails at
        // the cast first.
        Intrinsics.checkNotNullParameter(questsOverviewDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // One shared StringSerializer serves the eight string fields; the Int and Boolean fields
        // use their own serializers at indices 4 and 8.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each call names its index explicitly, in descriptor order from 0 through 9, and null
        // field values are passed on as null.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, stringSerializer, questsOverviewDto.id);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, questsOverviewDto.title);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, questsOverviewDto.status);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, stringSerializer, questsOverviewDto.completionReason);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, IntSerializer.INSTANCE, questsOverviewDto.remainingDays);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, stringSerializer, questsOverviewDto.contentCategory);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, stringSerializer, questsOverviewDto.contentCategoryIcon);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, stringSerializer, questsOverviewDto.contentCategoryTitle);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, BooleanSerializer.INSTANCE, questsOverviewDto.isFrozen);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, stringSerializer, questsOverviewDto.goalLevel);
        // endStructure closes the structure opened by beginStructure and must come after all ten
        // elements.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The return value is ignored, so the indexed loop below always does the decoding.
        beginStructure.decodeSequentially();
        // All fields start as null; an element that never appears stays null and its bit stays
        // clear in the mask.
        String goalLevel = null;
        String id = null;
        String title = null;
        String status = null;
        String completionReason = null;
        Integer remainingDays = null;
        String contentCategory = null;
        String contentCategoryIcon = null;
        String contentCategoryTitle = null;
        Boolean isFrozen = null;
        boolean z = true;
        // Presence mask with bit 1 << index per element: id sets 1, remainingDays 16 and goalLevel
        // 512. An input holding only id, status and isFrozen gives 1 + 4 + 256 = 261, and all ten
        // give 1023.
        int mask = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                // -1 means the decoder has no more elements; clearing z ends the while loop after
                // this pass.
                case -1:
                    z = false;
                    // Inside the switch, continue goes straight to the next loop test, so no case
                    // falls through into the next.
                    continue;
                case 0:
                    // The current value is passed as previousValue, so a repeated id overwrites
                    // the earlier one and sets the same bit again.
                    id = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, id);
                    mask |= 1;
                    continue;
                case 1:
                    title = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, title);
                    mask |= 2;
                    continue;
                case 2:
                    status = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, status);
                    mask |= 4;
                    continue;
                case 3:
                    completionReason = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, completionReason);
                    mask |= 8;
                    continue;
                case 4:
                    // remainingDays is decoded as a nullable Integer; mapping null to 0 happens
                    // later in toQuestOverview.
                    remainingDays = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, IntSerializer.INSTANCE, remainingDays);
                    mask |= 16;
                    continue;
                case 5:
                    contentCategory = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, contentCategory);
                    mask |= 32;
                    continue;
                case 6:
                    contentCategoryIcon = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, contentCategoryIcon);
                    mask |= 64;
                    continue;
                case 7:
                    contentCategoryTitle = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, contentCategoryTitle);
                    mask |= 128;
                    continue;
                case 8:
                    // isFrozen is decoded as a nullable Boolean; toQuestOverview treats null as
                    // false.
                    isFrozen = (Boolean) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, BooleanSerializer.INSTANCE, isFrozen);
                    mask |= 256;
                    continue;
                case 9:
                    goalLevel = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, goalLevel);
                    mask |= 512;
                    continue;
                default:
                    // An index outside 0 to 9 is treated as an unknown field and aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The constructor takes the mask first and then the fields in descriptor order; goalLevel
        // is declared first among the locals but is passed last, at index 9.
        return new QuestsOverviewDto(mask, id, title, status, completionReason, remainingDays, contentCategory, contentCategoryIcon, contentCategoryTitle, isFrozen, goalLevel);
    }
}
