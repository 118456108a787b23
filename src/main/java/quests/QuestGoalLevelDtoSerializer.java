package quests;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for QuestGoalLevelDto. It has a single element, "goalLevel", at index 0.
 */
public final class QuestGoalLevelDtoSerializer implements kl.e0_2 {
    public static final QuestGoalLevelDtoSerializer INSTANCE = new QuestGoalLevelDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count of 1 must match the number of addElement calls and the length of the array
        // returned by b().
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.quests.QuestGoalLevelDto", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("goalLevel", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final il.g_2 a() {
        return descriptor;
    }

    @Override
    public final hl.b_2[] b() {
        return new hl.b_2[]{kl.l1_2.a};
    }

    @Override
    public final void c(jl.d_2 encoder, Object value) {
        QuestGoalLevelDto questGoalLevelDto = (QuestGoalLevelDto) value;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(questGoalLevelDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        jl.b_2 beginStructure = encoder.b(pluginGeneratedSerialDescriptor);
        ((n9.a_2) beginStructure).D(pluginGeneratedSerialDescriptor, 0, questGoalLevelDto.goalLevel);
        beginStructure.c(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final void d() {
    }

    @Override
    public final Object e(jl.c_2 decoder) {
        String str;
        int i;
        bh.g_2.o(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        jl.a_2 beginStructure = decoder.b(pluginGeneratedSerialDescriptor);
        beginStructure.o();
        boolean z = true;
        String str2 = null;
        int i2 = 0;
        // Elements are read until the index is -1. Index 0 sets bit 1 in i2, so the mask is 1 when
        // goalLevel was read and 0 otherwise. Any other index throws UnknownFieldException.
        while (z) {
            int decodeElementIndex = beginStructure.j(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
                str = str2;
                i = i2;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.d(pluginGeneratedSerialDescriptor, 0);
                i = i2 | 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
            str2 = str;
            i2 = i;
        }
        beginStructure.c(pluginGeneratedSerialDescriptor);
        // The presence mask is passed first, then the value that was read, which is null if the
        // element never appeared.
        return new QuestGoalLevelDto(i2, str2);
    }
}
