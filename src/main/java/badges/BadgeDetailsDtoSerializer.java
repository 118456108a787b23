/*
 * Converts BadgeDetailsDto to and from any kotlinx.serialization format as a structure of six
 * nullable string elements. The static block builds the singleton and a descriptor whose element
 * order (id, title, description, image, status, completedAt) fixes the indices that deserialize
 * and serialize use, so the three must be changed together. Decoding reads elements in whatever
 * order the decoder reports them and records each seen index in a bit mask. The required-field
 * check is left to the BadgeDetailsDto constructor.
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

public final class BadgeDetailsDtoSerializer implements GeneratedSerializer {
    public static final BadgeDetailsDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BadgeDetailsDtoSerializer badgeDetailsDtoSerializer = new BadgeDetailsDtoSerializer();
        INSTANCE = badgeDetailsDtoSerializer;
        // The 6 is the element count and must equal the number of addElement calls below. The
        // false flag marks each element as not optional, which is what makes a missing key an
        // error.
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
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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
        String title = null;
        String description = null;
        String image = null;
        String status = null;
        String completedAt = null;
        while (decoding) {
            // Returns the next element index found in the input, or -1 once the structure ends;
            // indices arrive in input order, not necessarily 0 to 5.
            int index = structuredDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current value is passed as the previous one, so if a key appears twice
                    // the later value replaces it and the mask bit is simply set again.
                    id = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    readMask |= 1;
                    break;
                case 1:
                    title = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                    readMask |= 2;
                    break;
                case 2:
                    description = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, description);
                    readMask |= 4;
                    break;
                case 3:
                    image = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, image);
                    readMask |= 8;
                    break;
                case 4:
                    status = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, status);
                    readMask |= 16;
                    break;
                case 5:
                    completedAt = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, completedAt);
                    readMask |= 32;
                    break;
                default:
                    // An index beyond the six known elements aborts decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the loop so the decoder finishes the structure before the
        // object is built.
        structuredDecoder.endStructure(serialDescriptor);
        // The constructor throws if any of the six mask bits is clear.
        return new BadgeDetailsDto(readMask, id, title, description, image, status, completedAt);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BadgeDetailsDto badgeDetailsDto = (BadgeDetailsDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(badgeDetailsDto, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // Each field is written at its descriptor index with a nullable serializer, so null values
        // are passed to the encoder rather than rejected.
        CompositeEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, badgeDetailsDto.id);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, badgeDetailsDto.title);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, badgeDetailsDto.description);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, badgeDetailsDto.image);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, badgeDetailsDto.status);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, badgeDetailsDto.completedAt);
        // Closes the structure opened above; every beginStructure needs this matching call.
        structuredEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // BadgeDetailsDto has no type parameters, so there are no serializers to supply.
        return new KSerializer[0];
    }
}
