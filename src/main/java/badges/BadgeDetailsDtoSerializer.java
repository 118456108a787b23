package badges;

import app.serialization.builtins.e0_2;
import app.serialization.builtins.l1_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.coroutines.resume.d0_2;

public final class BadgeDetailsDtoSerializer implements e0_2 {
    public static final BadgeDetailsDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor receives this instance as an argument, so the instance is created first.
        BadgeDetailsDtoSerializer badgeDetailsDtoSerializer = new BadgeDetailsDtoSerializer();
        INSTANCE = badgeDetailsDtoSerializer;
        // Six elements, none optional. Their order fixes indices 0 to 5 for decoding, encoding and
        // b(). The serial name is this string, not the Java class name.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.badges.BadgeDetailsDto", badgeDetailsDtoSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        pluginGeneratedSerialDescriptor.addElement("image", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("completedAt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final hl.b_2[] b() {
        // One child serializer per element, in descriptor order.
        l1_2 stringSerializer = l1_2.a;
        return new hl.b_2[]{d0_2.E(stringSerializer), d0_2.E(stringSerializer), d0_2.E(stringSerializer), d0_2.E(stringSerializer), d0_2.E(stringSerializer), d0_2.E(stringSerializer)};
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
        String title = null;
        String description = null;
        String image = null;
        String status = null;
        String completedAt = null;
        while (decoding) {
            // Index -1 ends the loop. Any index outside 0 to 5 throws UnknownFieldException.
            int index = structuredDecoder.j(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // A repeated element passes its earlier value back, and its bit stays set.
                    id = (String) structuredDecoder.l(serialDescriptor, 0, l1_2.a, id);
                    readMask |= 1;
                    break;
                case 1:
                    title = (String) structuredDecoder.l(serialDescriptor, 1, l1_2.a, title);
                    readMask |= 2;
                    break;
                case 2:
                    description = (String) structuredDecoder.l(serialDescriptor, 2, l1_2.a, description);
                    readMask |= 4;
                    break;
                case 3:
                    image = (String) structuredDecoder.l(serialDescriptor, 3, l1_2.a, image);
                    readMask |= 8;
                    break;
                case 4:
                    status = (String) structuredDecoder.l(serialDescriptor, 4, l1_2.a, status);
                    readMask |= 16;
                    break;
                case 5:
                    completedAt = (String) structuredDecoder.l(serialDescriptor, 5, l1_2.a, completedAt);
                    readMask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        structuredDecoder.c(serialDescriptor);
        // Presence is checked only in the constructor. All six bits give 63, and anything less is
        // rejected there.
        return new BadgeDetailsDto(readMask, id, title, description, image, status, completedAt);
    }

    @Override
    public final void c(jl.d_2 encoder, Object obj) {
        BadgeDetailsDto badgeDetailsDto = (BadgeDetailsDto) obj;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(badgeDetailsDto, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        jl.b_2 structuredEncoder = encoder.b(serialDescriptor);
        l1_2 stringSerializer = l1_2.a;
        // Every element is written in descriptor order, null values included.
        structuredEncoder.m(serialDescriptor, 0, stringSerializer, badgeDetailsDto.id);
        structuredEncoder.m(serialDescriptor, 1, stringSerializer, badgeDetailsDto.title);
        structuredEncoder.m(serialDescriptor, 2, stringSerializer, badgeDetailsDto.description);
        structuredEncoder.m(serialDescriptor, 3, stringSerializer, badgeDetailsDto.image);
        structuredEncoder.m(serialDescriptor, 4, stringSerializer, badgeDetailsDto.status);
        structuredEncoder.m(serialDescriptor, 5, stringSerializer, badgeDetailsDto.completedAt);
        structuredEncoder.c(serialDescriptor);
    }

    @Override
    public final void d() {}
}
