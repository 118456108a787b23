package app.lessons;

import app.coroutines.resume.AppUtils;

import java.util.List;

import app.serialization.builtins.e0_2;
import app.serialization.builtins.l1_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LessonDtoSerializer implements e0_2 {
    public static final LessonDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        LessonDtoSerializer lessonDtoSerializer = new LessonDtoSerializer();
        INSTANCE = lessonDtoSerializer;
        // Element order fixes indices 0 id through 10 contentBlocks. c, e and
        // LessonDto.childSerializers all rely on this order. The serial name is the domain class
        // name.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.learninglessonsdetails.LessonDto", lessonDtoSerializer, 11);
        // Every element is non-optional, so all eleven must appear in the input.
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
    public final il.g_2 a() {
        return descriptor;
    }

    @Override
    public final hl.b_2[] b() {
        // Only slot 10 of this array is set. The ten string fields use the shared string
        // serializer directly.
        hl.b_2[] serializers = LessonDto.childSerializers;
        l1_2 stringSerializer = l1_2.a;
        // Eleven nullable serializers in descriptor order. An explicit null is accepted for every
        // field, the content block list included.
        return new hl.b_2[]{AppUtils.toNullableSerializer(stringSerializer), AppUtils.toNullableSerializer(stringSerializer), AppUtils.toNullableSerializer(stringSerializer), AppUtils.toNullableSerializer(stringSerializer), AppUtils.toNullableSerializer(stringSerializer), AppUtils.toNullableSerializer(stringSerializer), AppUtils.toNullableSerializer(stringSerializer), AppUtils.toNullableSerializer(stringSerializer), AppUtils.toNullableSerializer(stringSerializer), AppUtils.toNullableSerializer(stringSerializer), AppUtils.toNullableSerializer(serializers[10])};
    }

    @Override
    public final void c(jl.d_2 encoder, Object value) {
        LessonDto lesson = (LessonDto) value;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        jl.b_2 output = encoder.b(serialDescriptor);
        LessonDtoCompanion companion = LessonDto.Companion;
        l1_2 stringSerializer = l1_2.a;
        // Every field is written in index order 0 to 10, nulls included.
        output.m(serialDescriptor, 0, stringSerializer, lesson.id);
        output.m(serialDescriptor, 1, stringSerializer, lesson.title);
        output.m(serialDescriptor, 2, stringSerializer, lesson.status);
        output.m(serialDescriptor, 3, stringSerializer, lesson.topImage);
        output.m(serialDescriptor, 4, stringSerializer, lesson.contentCategory);
        output.m(serialDescriptor, 5, stringSerializer, lesson.contentCategoryTitle);
        output.m(serialDescriptor, 6, stringSerializer, lesson.contentCategoryIcon);
        output.m(serialDescriptor, 7, stringSerializer, lesson.previewText);
        output.m(serialDescriptor, 8, stringSerializer, lesson.type);
        output.m(serialDescriptor, 9, stringSerializer, lesson.url);
        // The list is written with the serializer from slot 10, which wraps
        // ContentBlockDtoSerializer.
        output.m(serialDescriptor, 10, LessonDto.childSerializers[10], lesson.contentBlocks);
        output.c(serialDescriptor);
    }

    @Override
    public final void d() {
    }

    @Override
    public final Object e(jl.c_2 decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        jl.a_2 input = decoder.b(serialDescriptor);
        hl.b_2[] serializers = LessonDto.childSerializers;
        input.o();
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
        // Bit i marks index i as read: id 1, url 512, contentBlocks 1024. A complete lesson gives
        // 2047, while id and url alone give 513.
        int seenMask = 0;
        while (reading) {
            int index = input.j(serialDescriptor);
            switch (index) {
                // -1 ends the object and stops the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = (String) input.l(serialDescriptor, 0, l1_2.a, id);
                    seenMask |= 1;
                    break;
                case 1:
                    title = (String) input.l(serialDescriptor, 1, l1_2.a, title);
                    seenMask |= 2;
                    break;
                case 2:
                    status = (String) input.l(serialDescriptor, 2, l1_2.a, status);
                    seenMask |= 4;
                    break;
                case 3:
                    topImage = (String) input.l(serialDescriptor, 3, l1_2.a, topImage);
                    seenMask |= 8;
                    break;
                case 4:
                    contentCategory = (String) input.l(serialDescriptor, 4, l1_2.a, contentCategory);
                    seenMask |= 16;
                    break;
                case 5:
                    contentCategoryTitle = (String) input.l(serialDescriptor, 5, l1_2.a, contentCategoryTitle);
                    seenMask |= 32;
                    break;
                case 6:
                    contentCategoryIcon = (String) input.l(serialDescriptor, 6, l1_2.a, contentCategoryIcon);
                    seenMask |= 64;
                    break;
                case 7:
                    previewText = (String) input.l(serialDescriptor, 7, l1_2.a, previewText);
                    seenMask |= 128;
                    break;
                case 8:
                    type = (String) input.l(serialDescriptor, 8, l1_2.a, type);
                    seenMask |= 256;
                    break;
                case 9:
                    url = (String) input.l(serialDescriptor, 9, l1_2.a, url);
                    seenMask |= 512;
                    break;
                case 10:
                    // Read with the same slot-10 serializer that c writes with.
                    contentBlocks = (List) input.l(serialDescriptor, 10, serializers[10], contentBlocks);
                    seenMask |= 1024;
                    break;
                default:
                    // Indices above 10 are rejected rather than skipped.
                    throw new UnknownFieldException(index);
            }
        }
        input.c(serialDescriptor);
        // The constructor throws unless all eleven bits are set.
        return new LessonDto(seenMask, id, title, status, topImage, contentCategory, contentCategoryTitle, contentCategoryIcon, previewText, type, url, contentBlocks);
    }
}
