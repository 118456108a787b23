package donecheck;

import java.util.List;

import app.serialization.builtins.l1_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DoneCheckSummaryDTOSerializer implements kl.e0_2 {
    public static final DoneCheckSummaryDTOSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final il.g_2 a() {
        return descriptor;
    }

    static {
        DoneCheckSummaryDTOSerializer myObj = new DoneCheckSummaryDTOSerializer();
        INSTANCE = myObj;
        // Indices are 0 sk, 1 createdAt (stored in date), 2 externalEquipmentReference, 3 items, 4
        // name. This order differs from DoneCheckModel, so element indices cannot be shared
        // between the two serializers.
        PluginGeneratedSerialDescriptor myObj2 = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.donecheck.DoneCheckSummaryDTO", myObj, 5);
        myObj2.addElement("sk", false);
        myObj2.addElement("createdAt", false);
        myObj2.addElement("externalEquipmentReference", false);
        myObj2.addElement("items", false);
        myObj2.addElement("name", false);
        descriptor = myObj2;
    }

    @Override
    public final hl.b_2[] b() {
        // items takes its serializer from DoneCheckSummaryDTO.childSerializers[3]; every other
        // slot is a string. All five are wrapped by xk.d0_2.E.
        hl.b_2[] serializers = DoneCheckSummaryDTO.childSerializers;
        l1_2 stringSerializer = l1_2.a;
        return new hl.b_2[]{
                xk.d0_2.E(stringSerializer), xk.d0_2.E(stringSerializer), xk.d0_2.E(stringSerializer),
                xk.d0_2.E(serializers[3]), xk.d0_2.E(stringSerializer)
        };
    }

    @Override
    public final Object e(jl.c_2 decoder) {
        bh.g_2.o(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        jl.a_2 beginStructure = decoder.b(desc);
        hl.b_2[] serializers = DoneCheckSummaryDTO.childSerializers;
        beginStructure.o();
        String str = null;
        String str2 = null;
        String str3 = null;
        List list = null;
        String str4 = null;
        boolean decoding = true;
        int i = 0;
        // Reads elements until index -1, setting bits 1, 2, 4, 8 and 16 per field, so a complete
        // object gives 31. Any index outside -1 to 4 throws UnknownFieldException.
        while (decoding) {
            int decodeElementIndex = beginStructure.j(desc);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                str = (String) beginStructure.l(desc, 0, l1_2.a, str);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = (String) beginStructure.l(desc, 1, l1_2.a, str2);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str3 = (String) beginStructure.l(desc, 2, l1_2.a, str3);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                // The earlier list is passed in, in case "items" appears more than once.
                list = (List) beginStructure.l(desc, 3, serializers[3], list);
                i |= 8;
            } else if (decodeElementIndex != 4) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                str4 = (String) beginStructure.l(desc, 4, l1_2.a, str4);
                i |= 16;
            }
        }
        beginStructure.c(desc);
        // DoneCheckSummaryDTO rejects a seen value missing any of the five bits.
        return new DoneCheckSummaryDTO(i, str, str2, str3, list, str4);
    }

    @Override
    public final void c(jl.d_2 encoder, Object value) {
        DoneCheckSummaryDTO summaryDTO = (DoneCheckSummaryDTO) value;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(summaryDTO, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        jl.b_2 beginStructure = encoder.b(desc);
        DoneCheckSummaryDTOCompanion companion = DoneCheckSummaryDTO.Companion;
        l1_2 stringSerializer = l1_2.a;
        beginStructure.m(desc, 0, stringSerializer, summaryDTO.sk);
        beginStructure.m(desc, 1, stringSerializer, summaryDTO.date);
        beginStructure.m(desc, 2, stringSerializer, summaryDTO.externalEquipmentReference);
        // Uses the same childSerializers[3] entry as decoding, so items are written and read by
        // one serializer.
        beginStructure.m(desc, 3, DoneCheckSummaryDTO.childSerializers[3], summaryDTO.items);
        beginStructure.m(desc, 4, stringSerializer, summaryDTO.name);
        beginStructure.c(desc);
    }

    @Override
    public final void d() {
    }
}
