package app.lessons;

import app.coroutines.resume.AppUtils;

import app.serialization.builtins.e0_2;
import app.serialization.builtins.l1_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ContentBlockDtoSerializer implements e0_2 {
    public static final ContentBlockDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ContentBlockDtoSerializer contentBlockDtoSerializer = new ContentBlockDtoSerializer();
        INSTANCE = contentBlockDtoSerializer;
        // Element order fixes the indices used by c and e: 0 type, 1 title, 2 text. The serial
        // name is the domain class name, not this package.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.learninglessonsdetails.ContentBlockDto", contentBlockDtoSerializer, 3);
        // false marks each element as not optional, so all three must appear in the input.
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("text", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final il.g_2 a() {
        return descriptor;
    }

    @Override
    public final hl.b_2[] b() {
        l1_2 stringSerializer = l1_2.a;
        // One nullable string serializer per element, in descriptor order, so an explicit null
        // value is accepted.
        return new hl.b_2[]{AppUtils.toNullableSerializer(stringSerializer), AppUtils.toNullableSerializer(stringSerializer), AppUtils.toNullableSerializer(stringSerializer)};
    }

    @Override
    public final void c(jl.d_2 encoder, Object value) {
        ContentBlockDto contentBlock = (ContentBlockDto) value;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        jl.b_2 output = encoder.b(serialDescriptor);
        l1_2 stringSerializer = l1_2.a;
        // All three fields are written in index order, nulls included.
        output.m(serialDescriptor, 0, stringSerializer, contentBlock.type);
        output.m(serialDescriptor, 1, stringSerializer, contentBlock.title);
        output.m(serialDescriptor, 2, stringSerializer, contentBlock.text);
        output.c(serialDescriptor);
    }

    @Override
    public final void d() {
    }

    @Override
    public final Object e(jl.c_2 decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        jl.a_2 input = decoder.b(serialDescriptor);
        input.o();
        boolean reading = true;
        String type = null;
        String title = null;
        String text = null;
        int seenMask = 0;
        while (reading) {
            // -1 ends the object. Each index read sets its bit (type 1, title 2, text 4), so a
            // complete block gives 7.
            int index = input.j(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                type = (String) input.l(serialDescriptor, 0, l1_2.a, type);
                seenMask |= 1;
            } else if (index == 1) {
                title = (String) input.l(serialDescriptor, 1, l1_2.a, title);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    // Indices outside 0 to 2 are rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
                text = (String) input.l(serialDescriptor, 2, l1_2.a, text);
                seenMask |= 4;
            }
        }
        input.c(serialDescriptor);
        return new ContentBlockDto(seenMask, type, title, text);
    }
}
