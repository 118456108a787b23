/*
 * Converts ContentBlockDto to and from any kotlinx.serialization format. A static block builds the
 * singleton and a descriptor with three required elements at indexes 0 to 2: type, title and text.
 * serialize writes them in that order. deserialize reads them in whatever order the decoder
 * reports and records each one in a bitmask, which the DTO constructor checks. Each element is a
 * nullable string, so a null value is accepted but an absent element fails.
 */
package app.lessons;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ContentBlockDtoSerializer implements GeneratedSerializer {
    public static final ContentBlockDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ContentBlockDtoSerializer contentBlockDtoSerializer = new ContentBlockDtoSerializer();
        INSTANCE = contentBlockDtoSerializer;
        // The count 3 sizes the descriptor and must equal the number of addElement calls below;
        // the string is the serial name the descriptor reports for this type.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.learninglessonsdetails.ContentBlockDto", contentBlockDtoSerializer, 3);
        // Each false marks an element as not optional, so an absent key is reported as missing.
        // The order of these calls fixes the indexes used in serialize and deserialize.
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("text", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element in descriptor order, each wrapped as nullable so a null value
        // in the input is accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ContentBlockDto contentBlock = (ContentBlockDto) value;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Indexes 0, 1 and 2 must match the addElement order. Each field goes through the nullable
        // path, so a null field needs no check here.
        output.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, contentBlock.type);
        output.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, contentBlock.title);
        output.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, contentBlock.text);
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
        input.decodeSequentially();
        boolean reading = true;
        String type = null;
        String title = null;
        String text = null;
        int seenMask = 0;
        // Loops until decodeElementIndex returns -1, which marks the end of the structure.
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                type = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, type);
                seenMask |= 1;
            } else if (index == 1) {
                title = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    // Any index outside 0 to 2 is not a known element and aborts decoding.
                    throw new UnknownFieldException(index);
                }
                text = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, text);
                seenMask |= 4;
            }
        }
        input.endStructure(serialDescriptor);
        // The constructor throws if any of the three mask bits is clear; for example, input with
        // only type and title gives mask 3.
        return new ContentBlockDto(seenMask, type, title, text);
    }
}
