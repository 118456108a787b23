package quests;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.coroutines.resume.AppUtils;

/**
 * Serializer for DataPointsDto, with "date" at index 0 and "value" at index 1.
 */
public final class DataPointsDtoSerializer implements kl.e0_2 {
    public static final DataPointsDtoSerializer INSTANCE = new DataPointsDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count of 2 must match the number of addElement calls and the length of the array
        // from b().
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.quests.DataPointsDto", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("date", false);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final il.g_2 a() {
        return descriptor;
    }

    @Override
    public final hl.b_2[] b() {
        // Array positions follow element indices: position 0 is for "date", position 1 for
        // "value".
        return new hl.b_2[]{AppUtils.toNullableSerializer(kl.l1_2.a), AppUtils.toNullableSerializer(kl.x_2.a)};
    }

    @Override
    public final void c(jl.d_2 encoder, Object value) {
        DataPointsDto dataPointsDto = (DataPointsDto) value;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(dataPointsDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        jl.b_2 beginStructure = encoder.b(pluginGeneratedSerialDescriptor);
        beginStructure.m(pluginGeneratedSerialDescriptor, 0, kl.l1_2.a, dataPointsDto.date);
        // Both elements are written every time, in index order.
        beginStructure.m(pluginGeneratedSerialDescriptor, 1, kl.x_2.a, dataPointsDto.value);
        beginStructure.c(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final void d() {
    }

    @Override
    public final Object e(jl.c_2 decoder) {
        String str;
        Double d;
        int i;
        bh.g_2.o(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        jl.a_2 beginStructure = decoder.b(pluginGeneratedSerialDescriptor);
        beginStructure.o();
        boolean z = true;
        String str2 = null;
        Double d2 = null;
        int i2 = 0;
        // Elements may arrive in any order, because each branch is keyed by its index. Index 0
        // sets bit 1 and index 1 sets bit 2, so a point carrying both gives a mask of 3 and one
        // with only a date gives 1. An unknown index throws UnknownFieldException.
        while (z) {
            int decodeElementIndex = beginStructure.j(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                str = str2;
                d = d2;
                i = i2;
                z = false;
            } else if (decodeElementIndex == 0) {
                // The value read so far is passed in, together with the element's index and
                // serializer.
                str = (String) beginStructure.l(pluginGeneratedSerialDescriptor, 0, kl.l1_2.a, str2);
                d = d2;
                i = i2 | 1;
            } else if (decodeElementIndex == 1) {
                d = (Double) beginStructure.l(pluginGeneratedSerialDescriptor, 1, kl.x_2.a, d2);
                str = str2;
                i = i2 | 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
            str2 = str;
            d2 = d;
            i2 = i;
        }
        beginStructure.c(pluginGeneratedSerialDescriptor);
        // The presence mask comes first, then date and value. A value that never appeared is
        // passed as null.
        return new DataPointsDto(i2, str2, d2);
    }
}
