package donecheck;

import app.serialization.builtins.l1_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DoneChecksTableFilterInputSerializer implements kl.e0_2 {
    public static final DoneChecksTableFilterInputSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final il.g_2 a() {
        return descriptor;
    }

    static {
        DoneChecksTableFilterInputSerializer doneCheckTableInputSerializer = new DoneChecksTableFilterInputSerializer();
        INSTANCE = doneCheckTableInputSerializer;
        // Both elements are required: "start" at index 0 and "end" at index 1.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.donecheck.DoneChecksTableFilterInput", doneCheckTableInputSerializer, 2);
        serialDescriptor.addElement("start", false);
        serialDescriptor.addElement("end", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final hl.b_2[] b() {
        l1_2 stringSerializer = l1_2.a;
        // Plain string serializers, not wrapped by xk.d0_2.E as in the other serializers of this
        // package.
        return new hl.b_2[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object e(jl.c_2 decoder) {
        bh.g_2.o(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        jl.a_2 beginStructure = decoder.b(desc);
        beginStructure.o();
        boolean decoding = true;
        int seen = 0;
        String start = null;
        String end = null;
        // Sets bit 1 for start and bit 2 for end. Any index other than -1, 0 or 1 throws
        // UnknownFieldException.
        while (decoding) {
            int decodeElementIndex = beginStructure.j(desc);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // Strings are read through d() directly, not through l() with a serializer.
                start = beginStructure.d(desc, 0);
                seen |= 1;
            } else if (decodeElementIndex != 1) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                end = beginStructure.d(desc, 1);
                seen |= 2;
            }
        }
        beginStructure.c(desc);
        return new DoneChecksTableFilterInput(seen, start, end);
    }

    @Override
    public final void c(jl.d_2 encoder, Object value) {
        DoneChecksTableFilterInput doneCheckTableInput = (DoneChecksTableFilterInput) value;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(doneCheckTableInput, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        jl.b_2 beginStructure = encoder.b(desc);
        // The structure encoder must be an n9.a_2 to write strings through D. Any other encoder
        // type throws ClassCastException here.
        n9.a_2 stringEncoder = (n9.a_2) beginStructure;
        stringEncoder.D(desc, 0, doneCheckTableInput.start);
        stringEncoder.D(desc, 1, doneCheckTableInput.end);
        beginStructure.c(desc);
    }

    @Override
    public final void d() {
    }
}
