package quests;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.coroutines.resume.AppUtils;

/**
 * Serializer for QuestsOverviewDto, with ten elements. Element n is at index n in the descriptor,
 * in the array from b(), and in the presence mask as bit 2^n.
 */
public final class QuestsOverviewDtoSerializer implements kl.e0_2 {
    public static final QuestsOverviewDtoSerializer INSTANCE = new QuestsOverviewDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count of 10 must equal the number of addElement calls, the length of the array from
        // b(), and the number of decoder cases.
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
        // goalLevel is index 9, so its presence bit is 512.
        pluginGeneratedSerialDescriptor.addElement("goalLevel", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final il.g_2 a() {
        return descriptor;
    }

    @Override
    public final hl.b_2[] b() {
        // Positions must follow the addElement order. remainingDays at 4 and isFrozen at 8 use
        // serializers that differ from the rest.
        hl.b_2[] serializers = new hl.b_2[10];
        kl.l1_2 stringSerializer = kl.l1_2.a;
        serializers[0] = AppUtils.toNullableSerializer(stringSerializer);
        serializers[1] = AppUtils.toNullableSerializer(stringSerializer);
        serializers[2] = AppUtils.toNullableSerializer(stringSerializer);
        serializers[3] = AppUtils.toNullableSerializer(stringSerializer);
        serializers[4] = AppUtils.toNullableSerializer(kl.l0_2.a);
        serializers[5] = AppUtils.toNullableSerializer(stringSerializer);
        serializers[6] = AppUtils.toNullableSerializer(stringSerializer);
        serializers[7] = AppUtils.toNullableSerializer(stringSerializer);
        serializers[8] = AppUtils.toNullableSerializer(kl.g_2.a);
        serializers[9] = AppUtils.toNullableSerializer(stringSerializer);
        return serializers;
    }

    @Override
    public final void c(jl.d_2 encoder, Object value) {
        QuestsOverviewDto questsOverviewDto = (QuestsOverviewDto) value;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(questsOverviewDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        jl.b_2 beginStructure = encoder.b(pluginGeneratedSerialDescriptor);
        kl.l1_2 stringSerializer = kl.l1_2.a;
        // All ten elements are written on every call, in index order, including those that are
        // null.
        beginStructure.m(pluginGeneratedSerialDescriptor, 0, stringSerializer, questsOverviewDto.id);
        beginStructure.m(pluginGeneratedSerialDescriptor, 1, stringSerializer, questsOverviewDto.title);
        beginStructure.m(pluginGeneratedSerialDescriptor, 2, stringSerializer, questsOverviewDto.status);
        beginStructure.m(pluginGeneratedSerialDescriptor, 3, stringSerializer, questsOverviewDto.completionReason);
        beginStructure.m(pluginGeneratedSerialDescriptor, 4, kl.l0_2.a, questsOverviewDto.remainingDays);
        beginStructure.m(pluginGeneratedSerialDescriptor, 5, stringSerializer, questsOverviewDto.contentCategory);
        beginStructure.m(pluginGeneratedSerialDescriptor, 6, stringSerializer, questsOverviewDto.contentCategoryIcon);
        beginStructure.m(pluginGeneratedSerialDescriptor, 7, stringSerializer, questsOverviewDto.contentCategoryTitle);
        beginStructure.m(pluginGeneratedSerialDescriptor, 8, kl.g_2.a, questsOverviewDto.isFrozen);
        beginStructure.m(pluginGeneratedSerialDescriptor, 9, stringSerializer, questsOverviewDto.goalLevel);
        beginStructure.c(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final void d() {
    }

    @Override
    public final Object e(jl.c_2 decoder) {
        bh.g_2.o(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        jl.a_2 beginStructure = decoder.b(pluginGeneratedSerialDescriptor);
        beginStructure.o();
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
        int mask = 0;
        // Elements may arrive in any order, since each case is keyed by its index. For example, a
        // payload with only id and goalLevel gives a mask of 1 | 512 = 513, and a payload with all
        // ten gives 1023. An index of -1 ends the loop.
        while (z) {
            int decodeElementIndex = beginStructure.j(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    continue;
                case 0:
                    // The value read so far is passed back in with the element's index and
                    // serializer.
                    id = (String) beginStructure.l(pluginGeneratedSerialDescriptor, 0, kl.l1_2.a, id);
                    mask |= 1;
                    continue;
                case 1:
                    title = (String) beginStructure.l(pluginGeneratedSerialDescriptor, 1, kl.l1_2.a, title);
                    mask |= 2;
                    continue;
                case 2:
                    status = (String) beginStructure.l(pluginGeneratedSerialDescriptor, 2, kl.l1_2.a, status);
                    mask |= 4;
                    continue;
                case 3:
                    completionReason = (String) beginStructure.l(pluginGeneratedSerialDescriptor, 3, kl.l1_2.a, completionReason);
                    mask |= 8;
                    continue;
                case 4:
                    remainingDays = (Integer) beginStructure.l(pluginGeneratedSerialDescriptor, 4, kl.l0_2.a, remainingDays);
                    mask |= 16;
                    continue;
                case 5:
                    contentCategory = (String) beginStructure.l(pluginGeneratedSerialDescriptor, 5, kl.l1_2.a, contentCategory);
                    mask |= 32;
                    continue;
                case 6:
                    contentCategoryIcon = (String) beginStructure.l(pluginGeneratedSerialDescriptor, 6, kl.l1_2.a, contentCategoryIcon);
                    mask |= 64;
                    continue;
                case 7:
                    contentCategoryTitle = (String) beginStructure.l(pluginGeneratedSerialDescriptor, 7, kl.l1_2.a, contentCategoryTitle);
                    mask |= 128;
                    continue;
                case 8:
                    isFrozen = (Boolean) beginStructure.l(pluginGeneratedSerialDescriptor, 8, kl.g_2.a, isFrozen);
                    mask |= 256;
                    continue;
                case 9:
                    goalLevel = (String) beginStructure.l(pluginGeneratedSerialDescriptor, 9, kl.l1_2.a, goalLevel);
                    mask |= 512;
                    continue;
                // Any index above 9 throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.c(pluginGeneratedSerialDescriptor);
        // The mask comes first, then the fields in index order, regardless of the order the locals
        // were declared in above. Fields that never appeared stay null.
        return new QuestsOverviewDto(mask, id, title, status, completionReason, remainingDays, contentCategory, contentCategoryIcon, contentCategoryTitle, isFrozen, goalLevel);
    }
}
