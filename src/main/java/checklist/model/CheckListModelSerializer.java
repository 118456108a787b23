package checklist.model;

import java.util.List;

import app.serialization.builtins.l1_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for CheckListModel with six elements. The index order sk, name, description,
 * modified, isActive, items must match the addElement order, the seen0 bits and $childSerializers.
 */
public final class CheckListModelSerializer implements kl.e0_2 {
    public static final CheckListModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CheckListModelSerializer checkListModelSerializer = new CheckListModelSerializer();
        INSTANCE = checkListModelSerializer;
        // The count of 6 must match the six addElement calls, and all of them are required
        // (false).
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.CheckListModel", checkListModelSerializer, 6);
        serialDescriptor.addElement("sk", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("description", false);
        serialDescriptor.addElement("modified", false);
        serialDescriptor.addElement("isActive", false);
        serialDescriptor.addElement("items", false);
        descriptor = serialDescriptor;
    }

    @Override
    public void c(jl.d_2 encoder, Object obj) {
        CheckListModel value = (CheckListModel) obj;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        jl.b_2 output = encoder.b(serialDesc);
        // The one string serializer covers indexes 0 to 3.
        l1_2 stringSerializer = l1_2.a;
        output.m(serialDesc, 0, stringSerializer, value.sk);
        output.m(serialDesc, 1, stringSerializer, value.name);
        output.m(serialDesc, 2, stringSerializer, value.description);
        output.m(serialDesc, 3, stringSerializer, value.modified);
        ((n9.a_2) output).x(serialDesc, 4, value.isActive);
        output.m(serialDesc, 5, CheckListModel.$childSerializers[5], value.items);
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
        kSerializerArr = CheckListModel.$childSerializers;
        // Slot 4 uses kl.g_2.a as it stands, unlike the string and list slots, which pass through
        // E.
        return new hl.b_2[]{xk.d0_2.E(l1_2.a), xk.d0_2.E(l1_2.a), xk.d0_2.E(l1_2.a), xk.d0_2.E(l1_2.a), kl.g_2.a, xk.d0_2.E(kSerializerArr[5])};
    }

    @Override
    public Object e(jl.c_2 decoder) {
        hl.b_2[] kSerializerArr;
        bh.g_2.o(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        jl.a_2 input = decoder.b(serialDesc);
        kSerializerArr = CheckListModel.$childSerializers;
        input.o();
        // bit n of seen0 marks element n as read
        int seen0 = 0;
        String sk = null;
        String name = null;
        String description = null;
        String modified = null;
        List list = null;
        // isActive starts as false, but input lacking it is still rejected because bit 16 stays
        // clear.
        boolean isActive = false;
        boolean decoding = true;
        while (decoding) {
            int index = input.j(serialDesc);
            // An index of -1 ends the loop, and 0 to 5 set bits 1, 2, 4, 8, 16 and 32. Anything
            // else throws UnknownFieldException.
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    sk = (String) input.l(serialDesc, 0, l1_2.a, sk);
                    seen0 |= 1;
                    break;
                case 1:
                    name = (String) input.l(serialDesc, 1, l1_2.a, name);
                    seen0 |= 2;
                    break;
                case 2:
                    description = (String) input.l(serialDesc, 2, l1_2.a, description);
                    seen0 |= 4;
                    break;
                case 3:
                    modified = (String) input.l(serialDesc, 3, l1_2.a, modified);
                    seen0 |= 8;
                    break;
                case 4:
                    isActive = input.f(serialDesc, 4);
                    seen0 |= 16;
                    break;
                case 5:
                    list = (List) input.l(serialDesc, 5, kSerializerArr[5], list);
                    seen0 |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.c(serialDesc);
        // Only a full read reaches 63. For example, input without items leaves 31 and the
        // constructor fails.
        return new CheckListModel(seen0, sk, name, description, modified, isActive, list);
    }
}
