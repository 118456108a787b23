package badges;

import java.util.List;

import app.serialization.builtins.e0_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.coroutines.resume.d0_2;

public final class BadgesOverviewResponseDtoSerializer implements e0_2 {
    public static final BadgesOverviewResponseDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BadgesOverviewResponseDtoSerializer badgesOverviewResponseDtoSerializer = new BadgesOverviewResponseDtoSerializer();
        INSTANCE = badgesOverviewResponseDtoSerializer;
        // Two required elements: index 0 is hasCompletedBadges and index 1 is badges.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.badges.BadgesOverviewResponseDto", badgesOverviewResponseDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("hasCompletedBadges", false);
        pluginGeneratedSerialDescriptor.addElement("badges", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final hl.b_2[] b() {
        // Element 1 takes the shared list serializer from BadgesOverviewResponseDto, so b(),
        // decoding and encoding agree. Slot 0 of that array is null, so element 0 names its
        // serializer directly.
        hl.b_2[] childSerializers = BadgesOverviewResponseDto.childSerializers;
        return new hl.b_2[]{d0_2.E(kl.g_2.a), d0_2.E(childSerializers[1])};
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
        hl.b_2[] childSerializers = BadgesOverviewResponseDto.childSerializers;
        structuredDecoder.o();
        List badges = null;
        Boolean hasCompletedBadges = null;
        boolean decoding = true;
        // Bit n is set once element n has been read.
        int readMask = 0;
        while (decoding) {
            int index = structuredDecoder.j(serialDescriptor);
            // -1 ends the loop. Any index other than 0 or 1 throws UnknownFieldException.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // Held as a boxed Boolean, so it may stay null.
                hasCompletedBadges = (Boolean) structuredDecoder.l(serialDescriptor, 0, kl.g_2.a, hasCompletedBadges);
                readMask |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                badges = (List) structuredDecoder.l(serialDescriptor, 1, childSerializers[1], badges);
                readMask |= 2;
            }
        }
        structuredDecoder.c(serialDescriptor);
        // Both bits set gives 3. A missing element is rejected in the BadgesOverviewResponseDto
        // constructor.
        return new BadgesOverviewResponseDto(readMask, hasCompletedBadges, badges);
    }

    @Override
    public final void c(jl.d_2 encoder, Object obj) {
        BadgesOverviewResponseDto badgesOverviewResponseDto = (BadgesOverviewResponseDto) obj;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(badgesOverviewResponseDto, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        jl.b_2 structuredEncoder = encoder.b(serialDescriptor);
        BadgesOverviewResponseDtoSerializerHolder companion = BadgesOverviewResponseDto.Companion;
        structuredEncoder.m(serialDescriptor, 0, kl.g_2.a, badgesOverviewResponseDto.hasCompletedBadges);
        // Uses the same array entry as decoding, so the list is written and read the same way.
        structuredEncoder.m(serialDescriptor, 1, BadgesOverviewResponseDto.childSerializers[1], badgesOverviewResponseDto.badges);
        structuredEncoder.c(serialDescriptor);
    }

    @Override
    public final void d() {}
}
