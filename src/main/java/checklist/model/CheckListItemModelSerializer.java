package checklist.model;

import java.util.List;

import app.serialization.builtins.l1_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for CheckListItemModel with four elements. Indexes 0 to 3 must stay in step with the
 * addElement order, the seen0 bits and $childSerializers.
 */
public final class CheckListItemModelSerializer implements kl.e0_2 {
    public static final CheckListItemModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CheckListItemModelSerializer checkListItemModelSerializer = new CheckListItemModelSerializer();
        INSTANCE = checkListItemModelSerializer;
        // The element count of 4 must match the number of addElement calls below. Adding a field
        // means raising both.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.CheckListItemModel", checkListItemModelSerializer, 4);
        // Every element is added with false, so none is optional and all four must appear in the
        // input.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("description", false);
        serialDescriptor.addElement("imageBucketKeys", false);
        descriptor = serialDescriptor;
    }

    @Override
    public void c(jl.d_2 encoder, Object obj) {
        CheckListItemModel value = (CheckListItemModel) obj;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        jl.b_2 output = encoder.b(serialDesc);
        // The one string serializer serves indexes 0 to 2.
        l1_2 stringSerializer = l1_2.a;
        output.m(serialDesc, 0, stringSerializer, value.id);
        output.m(serialDesc, 1, stringSerializer, value.name);
        output.m(serialDesc, 2, stringSerializer, value.description);
        // imageBucketKeys is the only element with its own child serializer, taken from slot 3.
        output.m(serialDesc, 3, CheckListItemModel.$childSerializers[3], value.imageBucketKeys);
        output.c(serialDesc);
    }

    @Override
    public il.g_2 a() {
        return descriptor;
    }

    @Override
    public void d() {
    }

    @Override
    public hl.b_2[] b() {
        hl.b_2[] kSerializerArr;
        kSerializerArr = CheckListItemModel.$childSerializers;
        // The entries follow element order 0 to 3, and the list entry comes from the same slot 3
        // used for encoding.
        return new hl.b_2[]{xk.d0_2.E(l1_2.a), xk.d0_2.E(l1_2.a), xk.d0_2.E(l1_2.a), xk.d0_2.E(kSerializerArr[3])};
    }

    @Override
    public Object e(jl.c_2 decoder) {
        hl.b_2[] kSerializerArr;
        bh.g_2.o(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        jl.a_2 input = decoder.b(serialDesc);
        kSerializerArr = CheckListItemModel.$childSerializers;
        input.o();
        // bit n of seen0 marks element n as read
        int seen0 = 0;
        boolean decoding = true;
        String id = null;
        String name = null;
        List list = null;
        String description = null;
        while (decoding) {
            // An index of -1 ends the loop, and 0 to 3 set bits 1, 2, 4 and 8. Any other index
            // throws UnknownFieldException.
            int index = input.j(serialDesc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // A repeated index sets the same bit again, and the later value replaces id.
                id = (String) input.l(serialDesc, 0, l1_2.a, id);
                seen0 |= 1;
            } else if (index == 1) {
                name = (String) input.l(serialDesc, 1, l1_2.a, name);
                seen0 |= 2;
            } else if (index == 2) {
                description = (String) input.l(serialDesc, 2, l1_2.a, description);
                seen0 |= 4;
            } else {
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                list = (List) input.l(serialDesc, 3, kSerializerArr[3], list);
                seen0 |= 8;
            }
        }
        input.c(serialDesc);
        // Missing elements leave seen0 below 15, which the constructor rejects. For example, input
        // without description gives 1|2|8 = 11.
        return new CheckListItemModel(seen0, id, name, description, list);
    }
}
