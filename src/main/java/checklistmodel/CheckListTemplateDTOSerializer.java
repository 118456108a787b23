/*
 * Writes and reads a CheckListTemplateDTO as a structure with one optional, nullable element,
 * items, a list of CheckListModel. Each of serialize, childSerializers and deserialize builds a
 * new ArrayListSerializer around CheckListModelSerializer.INSTANCE, so every list entry goes
 * through that serializer in list order. deserialize loops over element indices until the decoder
 * reports the end, sets bit 0 of seen0 when items arrives, and passes both to
 * CheckListTemplateDTO's two-argument constructor, which keeps items null when the bit is clear.
 */
package checklistmodel;

import checklist.model.CheckListModelSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for CheckListTemplateDTO: the items list of checklists, optional.
 */
public final class CheckListTemplateDTOSerializer implements GeneratedSerializer {
    public static final CheckListTemplateDTOSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new CheckListTemplateDTOSerializer();
        // The count 1 has to match the number of addElement calls, since index 0 is the only one
        // used below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.CheckListTemplateDTO", INSTANCE, 1);
        // true marks items optional, so a reply without an items key decodes to a
        // CheckListTemplateDTO whose items is null instead of failing.
        serialDescriptor.addElement("items", true);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CheckListTemplateDTO value = (CheckListTemplateDTO) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Entries are written in list order, each by CheckListModelSerializer; a null items is
        // passed to the encoder as null.
        output.encodeNullableSerializableElement(serialDesc, 0, new ArrayListSerializer(CheckListModelSerializer.INSTANCE), value.items);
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
        // The nullable wrapper matches the nullable encode and decode calls used for element 0.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(new ArrayListSerializer(CheckListModelSerializer.INSTANCE))};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        int seen0 = 0;
        List items = null;
        while (true) {
            // -1 ends the loop and any index other than 0 throws. For example,
            // {"items":[{...},{...}]} yields index 0 once and then -1, giving a two-entry list.
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // The list's entries are CheckListModel objects built by CheckListModelSerializer; the
            // cast to List carries no element type.
            items = (List) input.decodeNullableSerializableElement(serialDesc, 0, new ArrayListSerializer(CheckListModelSerializer.INSTANCE), items);
            // The bit records that element 0 was present, even when its value was null.
            seen0 |= 1;
        }
        // endStructure follows the loop and comes before the result is built.
        input.endStructure(serialDesc);
        return new CheckListTemplateDTO(seen0, items);
    }
}
