/*
 * kotlinx.serialization serializer for LessonPreviewDto, built on one shared descriptor. The
 * descriptor lists eight required elements in a fixed index order. serialize writes each field at
 * its index. deserialize reads elements in whatever order the decoder reports, tracks seen fields
 * in a bitmask, and leaves the all-present check to the DTO constructor. Element indices,
 * childSerializers order, the encode calls and the decode switch must all stay aligned.
 */
package app.lessons2;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LessonPreviewDtoSerializer implements GeneratedSerializer {
    /**
     * INSTANCE and descriptor are set together in the static block, and the descriptor keeps a
     * reference back to this serializer.
     */
    public static final LessonPreviewDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        LessonPreviewDtoSerializer serializer = new LessonPreviewDtoSerializer();
        INSTANCE = serializer;
        // The serial name, not this class's package, is what identifies the type to formats. 8 is
        // the element count that the switch cases and the 255 mask both rely on.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.learninglessonspreviews.LessonPreviewDto", serializer, 8);
        // Elements are registered as indices 0 to 7. Passing false marks each one as not optional,
        // which matches the constructor's requirement that every bit be set.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("previewText", false);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("contentCategory", false);
        serialDescriptor.addElement("priority", false);
        serialDescriptor.addElement("isAvailable", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices. Each serializer is wrapped as nullable, so
        // null field values are valid.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast runs before the null checks, so a value of another type fails with
        // ClassCastException instead of a parameter error.
        LessonPreviewDto lessonPreviewDto = (LessonPreviewDto) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(lessonPreviewDto, "value");
        PluginGeneratedSerialDescriptor descriptor = LessonPreviewDtoSerializer.descriptor;
        // Every element is written between beginStructure and endStructure, by index, including
        // null values.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, lessonPreviewDto.id);
        beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, lessonPreviewDto.title);
        beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, lessonPreviewDto.previewText);
        beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, lessonPreviewDto.type);
        beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, lessonPreviewDto.status);
        beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, lessonPreviewDto.contentCategory);
        // priority and isAvailable are boxed and may be null, so they use the nullable-element
        // call with the Int and Boolean serializers.
        beginStructure.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, lessonPreviewDto.priority);
        beginStructure.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, lessonPreviewDto.isAvailable);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The DTO has no type parameters, so the array is empty.
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = LessonPreviewDtoSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The index loop below handles both sequential and key-ordered input, because it
        // dispatches on whatever index is reported.
        beginStructure.decodeSequentially();
        // Each local starts as null and is passed back in as the previous value when its element
        // is decoded; if a key repeats, the later read is stored.
        String id = null;
        String title = null;
        String previewText = null;
        String type = null;
        String status = null;
        String contentCategory = null;
        Integer priority = null;
        Boolean isAvailable = null;
        // Bit i is set when element i is read. Input with only id and title gives 1 | 2 = 3, and
        // the constructor then throws because 3 & 255 != 255.
        int seenMask = 0;
        boolean hasMore = true;
        while (hasMore) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once the input structure
                // has no more elements.
                case -1:
                    hasMore = false;
                    break;
                case 0:
                    id = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                    // The mask records presence, not non-null: a key that arrives with an explicit
                    // null still sets its bit.
                    seenMask |= 1;
                    break;
                case 1:
                    title = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
                    seenMask |= 2;
                    break;
                case 2:
                    previewText = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, previewText);
                    seenMask |= 4;
                    break;
                case 3:
                    type = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, type);
                    seenMask |= 8;
                    break;
                case 4:
                    status = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, status);
                    seenMask |= 16;
                    break;
                case 5:
                    contentCategory = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, contentCategory);
                    seenMask |= 32;
                    break;
                case 6:
                    priority = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, priority);
                    seenMask |= 64;
                    break;
                case 7:
                    isAvailable = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, isAvailable);
                    seenMask |= 128;
                    break;
                // Any index outside 0 to 7, including the library's unknown-name marker, aborts
                // decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before construction, so the missing-field check runs only after
        // the whole input object has been consumed.
        beginStructure.endStructure(descriptor);
        return new LessonPreviewDto(seenMask, id, title, previewText, type, status, contentCategory, priority, isAvailable);
    }
}
