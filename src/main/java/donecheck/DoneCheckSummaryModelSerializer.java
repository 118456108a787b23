package donecheck;

import java.util.List;
import app.serialization.builtins.l1_2;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final  class DoneCheckSummaryModelSerializer implements kl.e0_2 {
    
    public static final DoneCheckSummaryModelSerializer INSTANCE;
    
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    static {
        INSTANCE = new DoneCheckSummaryModelSerializer();
        // There are three required elements: index 0 is checkPassed, 1 is defects and 2 is name.
        // This order must match b, c and e.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.donecheck.DoneCheckSummaryModel", INSTANCE, 3);
        serialDescriptor.addElement("checkPassed", false);
        serialDescriptor.addElement("defects", false);
        serialDescriptor.addElement("name", false);
        descriptor = serialDescriptor;
    }
    
    @Override
    public il.g_2 a() {
        return descriptor;
    }
    
    @Override
    public hl.b_2[] b() {
        // Only slot 1 of childSerializers is read here and in c and e. Slots 0 and 2 are null and
        // never used.
        hl.b_2[] serializers = DoneCheckSummaryModel.childSerializers;
        return new hl.b_2[] {
            xk.d0_2.E(kl.g_2.a), xk.d0_2.E(serializers[ 1 ]), xk.d0_2.E(l1_2.a)
        };
    }
    
    @Override
    public void c(final jl.d_2 encoder, final Object value) {
        DoneCheckSummaryModel summaryModel = (DoneCheckSummaryModel) value;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(summaryModel, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        jl.b_2 output = encoder.b(serialDesc);
        DoneCheckSummaryModelCompanion companion = DoneCheckSummaryModel.Companion;
        output.m(serialDesc, 0, kl.g_2.a, summaryModel.checkPassed);
        output.m(serialDesc, 1, DoneCheckSummaryModel.childSerializers[ 1 ], summaryModel.defects);
        output.m(serialDesc, 2, l1_2.a, summaryModel.name);
        output.c(serialDesc);
    }
    
    @Override
    public void d() {
    }
    
    @Override
    public Object e(final jl.c_2 decoder) {
        bh.g_2.o(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        jl.a_2 dec = decoder.b(serialDesc);
        hl.b_2[] serializers = DoneCheckSummaryModel.childSerializers;
        dec.o();
        Boolean checkPassed = null;
        List defects = null;
        String name = null;
        // one bit per decoded field
        int seen = 0;
        
        while (true) {
            int index = dec.j(serialDesc);
            if (index == -1) {
                break;
            }
            // Indices 0, 1 and 2 set bits 1, 2 and 4, and any other index is rejected.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    else {
                        name = (String) dec.l(serialDesc, 2, l1_2.a, name);
                        seen |= 4;
                    }
                }
                else {
                    defects = (List) dec.l(serialDesc, 1, serializers[ 1 ], defects);
                    seen |= 2;
                }
            }
            else {
                checkPassed = (Boolean) dec.l(serialDesc, 0, kl.g_2.a, checkPassed);
                seen |= 1;
            }
        }
        
        dec.c(serialDesc);
        // All three fields give seen 7. Missing name gives 3, and the constructor does not
        // complete.
        return new DoneCheckSummaryModel(seen, checkPassed, defects, name);
    }
}
