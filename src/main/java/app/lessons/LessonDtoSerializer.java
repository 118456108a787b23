/*
 * Converts LessonDto to and from any kotlinx.serialization format. A static block builds the
 * singleton and a descriptor of eleven required elements, and their order sets every field's
 * index. serialize writes elements 0 to 10 in that order. deserialize accepts them in any order
 * the decoder reports, storing each in a local and setting its bit in a mask. The LessonDto
 * constructor then rejects the result unless all eleven bits are set. String elements use
 * StringSerializer, and contentBlocks uses the list serializer kept in
 * LessonDto.childSerializers[10].
 */
package app.lessons;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LessonDtoSerializer implements GeneratedSerializer {
    public static final LessonDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        LessonDtoSerializer lessonDtoSerializer = new LessonDtoSerializer();
        INSTANCE = lessonDtoSerializer;
        // The count 11 sizes the descriptor and must equal the number of addElement calls below;
        // the string is the serial name this descriptor reports.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.learninglessonsdetails.LessonDto", lessonDtoSerializer, 11);
        // Each false marks an element as required. The position of each call is its index, so
        // reordering these lines changes both the encoded order and the mask bit of each field.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("topImage", false);
        serialDescriptor.addElement("contentCategory", false);
        serialDescriptor.addElement("contentCategoryTitle", false);
        serialDescriptor.addElement("contentCategoryIcon", false);
        serialDescriptor.addElement("previewText", false);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("url", false);
        serialDescriptor.addElement("contentBlocks", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 10 of this shared array is non-null, and only that slot is read below.
        KSerializer[] serializers = LessonDto.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element in descriptor order, each made nullable; the eleventh wraps
        // the contentBlocks list serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializers[10])};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LessonDto lesson = (LessonDto) value;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        LessonDtoCompanion companion = LessonDto.Companion;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Indexes 0 to 9 must follow the addElement order. Every string goes through the nullable
        // path, so a null field needs no special case.
        output.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, lesson.id);
        output.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, lesson.title);
        output.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, lesson.status);
        output.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, lesson.topImage);
        output.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, lesson.contentCategory);
        output.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, lesson.contentCategoryTitle);
        output.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, lesson.contentCategoryIcon);
        output.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, lesson.previewText);
        output.encodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, lesson.type);
        output.encodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, lesson.url);
        // contentBlocks is written with the list serializer from slot 10, which encodes each block
        // with ContentBlockDtoSerializer.
        output.encodeNullableSerializableElement(serialDescriptor, 10, LessonDto.childSerializers[10], lesson.contentBlocks);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Read once, so the list case below uses the same serializer as serialize does.
        KSerializer[] serializers = LessonDto.childSerializers;
        input.decodeSequentially();
        boolean reading = true;
        String id = null;
        String title = null;
        String status = null;
        String topImage = null;
        String contentCategory = null;
        String contentCategoryTitle = null;
        String contentCategoryIcon = null;
        String previewText = null;
        String type = null;
        String url = null;
        List contentBlocks = null;
        // Bit n is set when element n is read, so after the loop the mask records which fields
        // were present.
        int seenMask = 0;
        // Runs until decodeElementIndex returns -1, which marks the end of the structure.
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    seenMask |= 1;
                    break;
                case 1:
                    title = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                    seenMask |= 2;
                    break;
                case 2:
                    status = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, status);
                    seenMask |= 4;
                    break;
                case 3:
                    topImage = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, topImage);
                    seenMask |= 8;
                    break;
                case 4:
                    contentCategory = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, contentCategory);
                    // Each bit is the power of two for its index: element 4, contentCategory, sets
                    // 16, which is 1 << 4.
                    seenMask |= 16;
                    break;
                case 5:
                    contentCategoryTitle = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, contentCategoryTitle);
                    seenMask |= 32;
                    break;
                case 6:
                    contentCategoryIcon = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, contentCategoryIcon);
                    seenMask |= 64;
                    break;
                case 7:
                    previewText = (String) input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, previewText);
                    seenMask |= 128;
                    break;
                case 8:
                    type = (String) input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, type);
                    seenMask |= 256;
                    break;
                case 9:
                    url = (String) input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, url);
                    seenMask |= 512;
                    break;
                case 10:
                    // Decoded with the same list serializer that serialize uses, producing a List
                    // of ContentBlockDto or null.
                    contentBlocks = (List) input.decodeNullableSerializableElement(serialDescriptor, 10, serializers[10], contentBlocks);
                    seenMask |= 1024;
                    break;
                default:
                    // An index above 10 is not a known element and aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure before the DTO is built, so the decoder finishes the object even if
        // the constructor then throws.
        input.endStructure(serialDescriptor);
        // Throws a missing-field exception when any mask bit is clear. For example, input without
        // previewText and url leaves 128 and 512 unset, giving mask 1407.
        return new LessonDto(seenMask, id, title, status, topImage, contentCategory, contentCategoryTitle, contentCategoryIcon, previewText, type, url, contentBlocks);
    }
}
