/*
 * Reads and writes QuestGoalLevelDto as a structure with one element, "goalLevel", at index 0.
 * Unlike the other DTO serializers here, the element uses the plain non-nullable string
 * serializer, so serialize writes it with encodeStringElement and deserialize reads it with
 * decodeStringElement. The decoded value and a presence bit mask go to the QuestGoalLevelDto
 * constructor.
 */
package quests;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class QuestGoalLevelDtoSerializer implements GeneratedSerializer {
    public static final QuestGoalLevelDtoSerializer INSTANCE = new QuestGoalLevelDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Serial name and the single element count; index 0 here is the index that both serialize
        // and deserialize use.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.quests.QuestGoalLevelDto", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("goalLevel", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Not wrapped as nullable, matching the direct string encode and decode calls.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        QuestGoalLevelDto questGoalLevelDto = (QuestGoalLevelDto) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(questGoalLevelDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // goalLevel is handed straight to encodeStringElement; this field has no nullable path.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, questGoalLevelDto.goalLevel);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str;
        int i;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean z = true;
        String str2 = null;
        // Presence mask in which bit 1 is set once goalLevel is read. If the input has no
        // goalLevel, str2 stays null and a mask of 0 is passed to the constructor.
        int i2 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
                str = str2;
                i = i2;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                i = i2 | 1;
            } else {
                // Any index besides -1 and 0 aborts decoding.
                throw new UnknownFieldException(decodeElementIndex);
            }
            str2 = str;
            i2 = i;
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask comes first and the decoded string second, in the constructor's argument order.
        return new QuestGoalLevelDto(i2, str2);
    }
}
