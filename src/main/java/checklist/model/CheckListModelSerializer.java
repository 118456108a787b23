/*
 * Converts CheckListModel to and from a kotlinx.serialization structure of six elements in the
 * fixed order sk, name, description, modified, isActive, items. The static block creates the
 * singleton and the descriptor. serialize writes the elements in index order, with isActive as a
 * plain boolean and items through the nested CheckListItemModel serializer. deserialize accepts
 * elements in any order, marks each one in seen0, and hands them to the model constructor, which
 * throws unless all six bits are set.
 */
package checklist.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CheckListModelSerializer implements GeneratedSerializer {
    public static final CheckListModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CheckListModelSerializer checkListModelSerializer = new CheckListModelSerializer();
        INSTANCE = checkListModelSerializer;
        // 6 must equal the number of addElement calls. The serial name is what identifies the type
        // in the descriptor.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.CheckListModel", checkListModelSerializer, 6);
        // All six elements are required, matching the mask 63 that the model checks. Their
        // positions are the indices used below.
        serialDescriptor.addElement("sk", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("description", false);
        serialDescriptor.addElement("modified", false);
        serialDescriptor.addElement("isActive", false);
        serialDescriptor.addElement("items", false);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CheckListModel value = (CheckListModel) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, value.sk);
        output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, value.name);
        output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, value.description);
        output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, value.modified);
        // The flag is a primitive, so it has its own boolean encoder call rather than a nullable
        // element call.
        output.encodeBooleanElement(serialDesc, 4, value.isActive);
        // Each item is written by CheckListItemModelSerializer through the ArrayListSerializer in
        // $childSerializers[5].
        output.encodeNullableSerializableElement(serialDesc, 5, CheckListModel.$childSerializers[5], value.items);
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
        KSerializer[] kSerializerArr;
        kSerializerArr = CheckListModel.$childSerializers;
        // Slot 4 uses kotlinx.serialization.internal.BooleanSerializer.INSTANCE as it stands, unlike the string and list slots, which pass through
        // E.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.internal.BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(kSerializerArr[5])};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        KSerializer[] kSerializerArr;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        kSerializerArr = CheckListModel.$childSerializers;
        // Its result is unused, so elements are always read through the index loop.
        input.decodeSequentially();
        // bit n of seen0 marks element n as read
        int seen0 = 0;
        String sk = null;
        String name = null;
        String description = null;
        String modified = null;
        List list = null;
        // If isActive never arrives, false stays here. Bit 4 is then also missing and the
        // constructor throws, so this default is never kept.
        boolean isActive = false;
        boolean decoding = true;
        while (decoding) {
            // -1 ends the loop. Indices 0 to 5 map to the descriptor positions and to the seen0
            // bits 1, 2, 4, 8, 16 and 32.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // A repeated key passes the earlier value as previousValue and sets the same
                    // bit again.
                    sk = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, sk);
                    seen0 |= 1;
                    break;
                case 1:
                    name = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, name);
                    seen0 |= 2;
                    break;
                case 2:
                    description = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, description);
                    seen0 |= 4;
                    break;
                case 3:
                    modified = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, modified);
                    seen0 |= 8;
                    break;
                case 4:
                    // Booleans take no previous-value argument, so a later duplicate simply
                    // overwrites the earlier one.
                    isActive = input.decodeBooleanElement(serialDesc, 4);
                    seen0 |= 16;
                    break;
                case 5:
                    list = (List) input.decodeNullableSerializableElement(serialDesc, 5, kSerializerArr[5], list);
                    seen0 |= 32;
                    break;
                // An index outside 0 to 5 raises UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the loop, before the model is built, so the decoder can finish
        // the structure.
        input.endStructure(serialDesc);
        return new CheckListModel(seen0, sk, name, description, modified, isActive, list);
    }
}
