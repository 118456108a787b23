package badges;

import app.serialization.builtins.e0_2;
import app.serialization.builtins.l1_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.coroutines.resume.d0_2;

public final class BadgeOverviewDtoSerializer implements e0_2 {
    public static final BadgeOverviewDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Created first because the descriptor constructor receives it.
        BadgeOverviewDtoSerializer badgeOverviewDtoSerializer = new BadgeOverviewDtoSerializer();
        INSTANCE = badgeOverviewDtoSerializer;
        // Three required elements: 0 id, 1 image, 2 status. These indices must match decoding,
        // encoding and b().
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.badges.BadgeOverviewDto", badgeOverviewDtoSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("image", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final hl.b_2[] b() {
        // One child serializer per element, in descriptor order.
        l1_2 stringSerializer = l1_2.a;
        return new hl.b_2[]{d0_2.E(stringSerializer), d0_2.E(stringSerializer), d0_2.E(stringSerializer)};
    }

    @Override
    public final il.g_2 a() {
        return descriptor;
    }

    @Override
    public final Object e(jl.c_2 decoder) {
        bh.g_2.o(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        jl.a_2 structuredDecoder = decoder.b(serialDescriptor);
        structuredDecoder.o();
        boolean decoding = true;
        // Bit n is set once element n has been read.
        int readMask = 0;
        String id = null;
        String image = null;
        String status = null;
        while (decoding) {
            int index = structuredDecoder.j(serialDescriptor);
            // -1 ends the loop. Any index other than 0, 1 or 2 throws UnknownFieldException.
            if (index != -1) {
                if (index == 0) {
                    // A repeated id passes the earlier value back, and bit 1 stays set.
                    id = (String) structuredDecoder.l(serialDescriptor, 0, l1_2.a, id);
                    readMask |= 1;
                } else if (index == 1) {
                    image = (String) structuredDecoder.l(serialDescriptor, 1, l1_2.a, image);
                    readMask |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    status = (String) structuredDecoder.l(serialDescriptor, 2, l1_2.a, status);
                    readMask |= 4;
                }
            } else {
                decoding = false;
            }
        }
        structuredDecoder.c(serialDescriptor);
        // All three read gives mask 7. A missing field is rejected in the BadgeOverviewDto
        // constructor.
        return new BadgeOverviewDto(readMask, id, image, status);
    }

    @Override
    public final void c(jl.d_2 encoder, Object obj) {
        BadgeOverviewDto badgeOverviewDto = (BadgeOverviewDto) obj;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(badgeOverviewDto, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        jl.b_2 structuredEncoder = encoder.b(serialDescriptor);
        l1_2 stringSerializer = l1_2.a;
        // Null fields are still written, in descriptor order.
        structuredEncoder.m(serialDescriptor, 0, stringSerializer, badgeOverviewDto.id);
        structuredEncoder.m(serialDescriptor, 1, stringSerializer, badgeOverviewDto.image);
        structuredEncoder.m(serialDescriptor, 2, stringSerializer, badgeOverviewDto.status);
        structuredEncoder.c(serialDescriptor);
    }

    @Override
    public final void d() {}
}
