package donecheck;

import app.serialization.builtins.l1_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for DoneCheckModel. INSTANCE and descriptor are created once in the static block, and
 * every method reads that one descriptor.
 */
public final class DoneCheckModelSerializer implements kl.e0_2 {
    public static final DoneCheckModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final il.g_2 a() {
        return descriptor;
    }

    static {
        DoneCheckModelSerializer myObj = new DoneCheckModelSerializer();
        INSTANCE = myObj;
        // The order of addElement calls fixes element indices 0 to 4, which b(), e() and c() all
        // rely on. The date field is serialized under the name "createdAt".
        PluginGeneratedSerialDescriptor myObj2 = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.donecheck.DoneCheckModel", myObj, 5);

        /**
         * Fecha de creación
         */
        myObj2.addElement("createdAt", false);
        /**
         * Referencia equipo
         */
        myObj2.addElement("externalEquipmentReference", false);
        /**
         * Referencia tecnico
         */
        myObj2.addElement("externalStaffReference", false);
        myObj2.addElement("name", false);
        myObj2.addElement("sk", false);
        descriptor = myObj2;
    }

    @Override
    public final hl.b_2[] b() {
        l1_2 stringSerializer = l1_2.a;
        // One serializer per element, in descriptor order. All five elements are strings wrapped
        // by xk.d0_2.E.
        return new hl.b_2[]{xk.d0_2.E(stringSerializer), xk.d0_2.E(stringSerializer), xk.d0_2.E(stringSerializer), xk.d0_2.E(stringSerializer), xk.d0_2.E(stringSerializer)};
    }

    @Override
    public final Object e(jl.c_2 decoder) {
        bh.g_2.o(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        jl.a_2 beginStructure = decoder.b(desc);
        beginStructure.o();
        boolean decoding = true;
        int seen = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        // Reads elements until index -1. Each field read sets its own bit in seen (1, 2, 4, 8,
        // 16), so a complete object gives 31. A repeated field is read again with its earlier
        // value passed in. Any index outside 0 to 4 throws UnknownFieldException.
        while (decoding) {
            int decodeElementIndex = beginStructure.j(desc);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    str = (String) beginStructure.l(desc, 0, l1_2.a, str);
                    seen |= 1;
                    break;
                case 1:
                    str2 = (String) beginStructure.l(desc, 1, l1_2.a, str2);
                    seen |= 2;
                    break;
                case 2:
                    str3 = (String) beginStructure.l(desc, 2, l1_2.a, str3);
                    seen |= 4;
                    break;
                case 3:
                    str4 = (String) beginStructure.l(desc, 3, l1_2.a, str4);
                    seen |= 8;
                    break;
                case 4:
                    str5 = (String) beginStructure.l(desc, 4, l1_2.a, str5);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.c(desc);
        // The DoneCheckModel constructor checks seen against mask 31, so missing fields surface
        // there, not in this loop.
        return new DoneCheckModel(seen, str, str2, str3, str4, str5);
    }

    @Override
    public final void c(jl.d_2 encoder, Object value) {
        DoneCheckModel doneCheckModel = (DoneCheckModel) value;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(doneCheckModel, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        jl.b_2 beginStructure = encoder.b(desc);
        l1_2 stringSerializer = l1_2.a;
        // Fields are written in index order, and date goes out as element 0, "createdAt".
        beginStructure.m(desc, 0, stringSerializer, doneCheckModel.date);
        beginStructure.m(desc, 1, stringSerializer, doneCheckModel.externalEquipmentReference);
        beginStructure.m(desc, 2, stringSerializer, doneCheckModel.externalStaffReference);
        beginStructure.m(desc, 3, stringSerializer, doneCheckModel.name);
        beginStructure.m(desc, 4, stringSerializer, doneCheckModel.sk);
        beginStructure.c(desc);
    }

    @Override
    public final void d() {
    }
}
