/*
 * Converts BadgesOverviewResponseDto to and from a two-element structure: a nullable Boolean at
 * index 0 and a nullable list of BadgeOverviewDto at index 1. The list serializer comes from the
 * DTO's static childSerializers array, so every method here uses the same instance. Each list item
 * is decoded by BadgeOverviewDtoSerializer, which applies its own field checks. Decoding gathers
 * the elements and a read mask, and the DTO constructor rejects the result unless both elements
 * were seen.
 */
package badges;

import kotlinx.serialization.internal.BooleanSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class BadgesOverviewResponseDtoSerializer implements GeneratedSerializer {
    public static final BadgesOverviewResponseDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BadgesOverviewResponseDtoSerializer badgesOverviewResponseDtoSerializer = new BadgesOverviewResponseDtoSerializer();
        INSTANCE = badgesOverviewResponseDtoSerializer;
        // Two non-optional elements; this order fixes index 0 as hasCompletedBadges and index 1 as
        // badges.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.badges.BadgesOverviewResponseDto", badgesOverviewResponseDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("hasCompletedBadges", false);
        pluginGeneratedSerialDescriptor.addElement("badges", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = BadgesOverviewResponseDto.childSerializers;
        // Wraps the Boolean serializer and the shared list serializer as nullable, matching the
        // element order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(childSerializers[1])};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] childSerializers = BadgesOverviewResponseDto.childSerializers;
        structuredDecoder.decodeSequentially();
        List badges = null;
        Boolean hasCompletedBadges = null;
        boolean decoding = true;
        // Bit n is set once element n has been read.
        int readMask = 0;
        while (decoding) {
            // -1 ends the loop; 0 and 1 are the known elements, in whatever order the input gives
            // them.
            int index = structuredDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                hasCompletedBadges = (Boolean) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, hasCompletedBadges);
                readMask |= 1;
            } else {
                if (index != 1) {
                    // Any other index aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                // Decodes the whole list through childSerializers[1], one BadgeOverviewDto per
                // item; a bad item throws from inside this call.
                badges = (List) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 1, childSerializers[1], badges);
                readMask |= 2;
            }
        }
        // Closes the structure before the object is built.
        structuredDecoder.endStructure(serialDescriptor);
        // Throws unless the mask is 3, that is, both keys were read.
        return new BadgesOverviewResponseDto(readMask, hasCompletedBadges, badges);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BadgesOverviewResponseDto badgesOverviewResponseDto = (BadgesOverviewResponseDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(badgesOverviewResponseDto, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
        BadgesOverviewResponseDtoSerializerHolder companion = BadgesOverviewResponseDto.Companion;
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, badgesOverviewResponseDto.hasCompletedBadges);
        // The unwrapped list serializer works here because encodeNullableSerializableElement
        // itself handles a null list.
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 1, BadgesOverviewResponseDto.childSerializers[1], badgesOverviewResponseDto.badges);
        structuredEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so there are no serializers to supply.
        return new KSerializer[0];
    }
}
