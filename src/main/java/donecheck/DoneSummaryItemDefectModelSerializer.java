package donecheck;

import app.serialization.builtins.l1_2;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final  class DoneSummaryItemDefectModelSerializer implements kl.e0_2 {
    
    public static final DoneSummaryItemDefectModelSerializer INSTANCE;
    
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    static {
        INSTANCE = new DoneSummaryItemDefectModelSerializer();
        // The serial name is a fixed string, so renaming or moving this class leaves the encoded
        // name unchanged.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.donecheck.DoneSummaryItemDefectModel", INSTANCE, 1);
        // This is a required element at index 0, and the only field written and read.
        serialDescriptor.addElement("externalDefectReference", false);
        descriptor = serialDescriptor;
    }
    
    @Override
    public il.g_2 a() {
        return descriptor;
    }
    
    @Override
    public hl.b_2[] b() {
        return new hl.b_2[] {
            l1_2.a
        };
    }
    
    @Override
    public void c(final jl.d_2 encoder, final Object value) {
        DoneSummaryItemDefectModel defectModel = (DoneSummaryItemDefectModel) value;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(defectModel, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        // The output is cast to n9.a_2 below, so any other output type throws ClassCastException.
        jl.b_2 output = encoder.b(serialDesc);
        ((n9.a_2) output).D(serialDesc, 0, defectModel.externalDefectReference);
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
        dec.o();
        String str = null;
        // one bit per decoded field
        int seen = 0;
        
        while (true) {
            int index = dec.j(serialDesc);
            if (index == -1) {
                break;
            }
            // Any index other than 0 is rejected, not skipped.
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // If index 0 arrives twice, the later string replaces str and the bit stays set.
            str = dec.d(serialDesc, 0);
            seen |= 1;
        }
        
        dec.c(serialDesc);
        // If the reference never arrived, seen stays 0 and the constructor does not complete.
        return new DoneSummaryItemDefectModel(seen, str);
    }
}
