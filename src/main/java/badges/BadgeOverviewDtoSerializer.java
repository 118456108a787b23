/*
 * Converts BadgeOverviewDto to and from a three-element structure of nullable strings, in
 * descriptor order id, image, status. BadgesOverviewResponseDto's list serializer uses this same
 * serializer for each item, so every list entry goes through deserialize here and gets its own
 * required-field check. Decoding collects elements in input order along with a bit mask of what
 * was seen. Serializing writes the three fields by index.
 */
package badges;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class BadgeOverviewDtoSerializer implements GeneratedSerializer {
    public static final BadgeOverviewDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BadgeOverviewDtoSerializer badgeOverviewDtoSerializer = new BadgeOverviewDtoSerializer();
        INSTANCE = badgeOverviewDtoSerializer;
        // The element count 3 must match the addElement calls. Each element is marked not
        // optional, so a missing key fails in the BadgeOverviewDto constructor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.badges.BadgeOverviewDto", badgeOverviewDtoSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("image", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nullable string serializers for indices 0, 1 and 2, in descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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
        structuredDecoder.decodeSequentially();
        boolean decoding = true;
        // Bit n is set once element n has been read.
        int readMask = 0;
        String id = null;
        String image = null;
        String status = null;
        while (decoding) {
            // -1 marks the end of the structure; other values are element indices in the order
            // they occur in the input.
            int index = structuredDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // The prior value is passed in, so a repeated key overwrites the earlier one
                    // while the mask bit stays set.
                    id = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    readMask |= 1;
                } else if (index == 1) {
                    image = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, image);
                    readMask |= 2;
                } else {
                    // Only index 2 is still valid here; anything else stops decoding with
                    // UnknownFieldException.
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    status = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, status);
                    readMask |= 4;
                }
            } else {
                decoding = false;
            }
        }
        // Closes the structure before the object is built.
        structuredDecoder.endStructure(serialDescriptor);
        // Construction throws a missing-field exception unless the mask has bits 0, 1 and 2 set,
        // that is, equals 7.
        return new BadgeOverviewDto(readMask, id, image, status);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BadgeOverviewDto badgeOverviewDto = (BadgeOverviewDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(badgeOverviewDto, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Fields are written in index order; null values are handed to the encoder.
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, badgeOverviewDto.id);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, badgeOverviewDto.image);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, badgeOverviewDto.status);
        structuredEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class is not generic, so there are no type-parameter serializers.
        return new KSerializer[0];
    }
}
