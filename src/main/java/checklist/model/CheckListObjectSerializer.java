/*
 * Writes and reads CheckListObject, whose template field travels under the element name
 * "listChecklists" and may be null or absent. Encoding writes it as a nullable element through
 * CheckListTemplateDTOSerializer. Decoding reads index 0 if present, sets bit 0 of seen0, and
 * passes the mask to the CheckListObject constructor, which keeps the template only when the bit
 * is set and stores null otherwise.
 */
package checklist.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import checklistmodel.CheckListTemplateDTO;
import checklistmodel.CheckListTemplateDTOSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for CheckListObject: the listChecklists element, optional, read into template.
 */
public final class CheckListObjectSerializer implements GeneratedSerializer {
    public static final CheckListObjectSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new CheckListObjectSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.CheckListObject", INSTANCE, 1);
        // true marks the element optional, so a reply without listChecklists decodes to a null
        // template instead of failing.
        serialDescriptor.addElement("listChecklists", true);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CheckListObject value = (CheckListObject) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // The nullable form accepts a null template, matching the field that may hold null.
        output.encodeNullableSerializableElement(serialDesc, 0, CheckListTemplateDTOSerializer.INSTANCE, value.template);
        output.endStructure(serialDesc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Wrapped with getNullable so the child serializer matches the nullable element written
        // and read here.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(CheckListTemplateDTOSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        int seen0 = 0;
        CheckListTemplateDTO template = null;
        while (true) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 signals the end of the structure's elements.
            if (index == -1) {
                break;
            }
            // The descriptor has one element, so any other index throws UnknownFieldException.
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // Decoded as nullable, so an explicit null in the input is accepted and still counted
            // as read.
            template = (CheckListTemplateDTO) input.decodeNullableSerializableElement(serialDesc, 0, CheckListTemplateDTOSerializer.INSTANCE, template);
            seen0 |= 1;
        }
        input.endStructure(serialDesc);
        // For example, input with no listChecklists leaves seen0 at 0 and the constructor stores
        // null; input that has it gives seen0 = 1 and keeps the decoded template.
        return new CheckListObject(seen0, template);
    }
}
