/*
 * Converts CheckListItemModel to and from any kotlinx.serialization format as a four-element
 * structure. The static block builds the singleton and a descriptor. The descriptor's element
 * order (id, name, description, imageBucketKeys) fixes the indices that serialize, deserialize and
 * the seen0 bits all rely on. Encoding writes every element in that order. Decoding collects
 * elements in whatever order the decoder reports them and leaves the required-field check to the
 * model's seen0 constructor.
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
import java.util.List;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CheckListItemModelSerializer implements GeneratedSerializer {
    public static final CheckListItemModelSerializer INSTANCE;
    /**
     * Shared with CheckListItemModel, whose constructor reports missing fields against this
     * descriptor.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CheckListItemModelSerializer checkListItemModelSerializer = new CheckListItemModelSerializer();
        INSTANCE = checkListItemModelSerializer;
        // The serial name, not the Java package, identifies the type in the descriptor. The count
        // 4 must match the number of addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.CheckListItemModel", checkListItemModelSerializer, 4);
        // false marks each element as required, in line with the mask 15 that the model checks.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("description", false);
        serialDescriptor.addElement("imageBucketKeys", false);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CheckListItemModel value = (CheckListItemModel) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        // Every write goes between beginStructure and endStructure on the same descriptor.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, value.id);
        output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, value.name);
        output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, value.description);
        // Slot 3 of $childSerializers is the ArrayListSerializer of strings, so the list is
        // written one element at a time.
        output.encodeNullableSerializableElement(serialDesc, 3, CheckListItemModel.$childSerializers[3], value.imageBucketKeys);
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
        kSerializerArr = CheckListItemModel.$childSerializers;
        // Each slot is wrapped as nullable to match the nullable encode and decode calls. Slot
        // order follows the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kSerializerArr[3])};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        KSerializer[] kSerializerArr;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        kSerializerArr = CheckListItemModel.$childSerializers;
        // The return value is ignored, so decoding always goes through the index loop below.
        input.decodeSequentially();
        // bit n of seen0 marks element n as read
        int seen0 = 0;
        boolean decoding = true;
        String id = null;
        String name = null;
        List list = null;
        String description = null;
        while (decoding) {
            // -1 signals the end of the structure. 0 to 3 are the descriptor's positions.
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // A repeated key passes the earlier value back as previousValue and ORs the same
                // bit again, so the mask records presence only, not a count.
                id = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, id);
                seen0 |= 1;
            } else if (index == 1) {
                name = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, name);
                seen0 |= 2;
            } else if (index == 2) {
                description = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, description);
                seen0 |= 4;
            } else {
                // Any index past 3 is rejected with UnknownFieldException instead of being
                // skipped.
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                list = (List) input.decodeNullableSerializableElement(serialDesc, 3, kSerializerArr[3], list);
                seen0 |= 8;
            }
        }
        input.endStructure(serialDesc);
        // Fields that were never read stay null here, and the constructor throws if any of the
        // four bits is missing.
        return new CheckListItemModel(seen0, id, name, description, list);
    }
}
