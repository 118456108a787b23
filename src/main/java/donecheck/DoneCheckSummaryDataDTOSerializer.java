package donecheck;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final  class DoneCheckSummaryDataDTOSerializer implements kl.e0_2 {
    
    public static final DoneCheckSummaryDataDTOSerializer INSTANCE;
    
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    static {
        INSTANCE = new DoneCheckSummaryDataDTOSerializer();
        // The serial name is a fixed string, so renaming or moving this class leaves the encoded
        // name unchanged.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.donecheck.DoneCheckSummaryDataDTO", INSTANCE, 1);
        // This is a required element at index 0, and c and e both use index 0 for check.
        serialDescriptor.addElement("getCheck", false);
        descriptor = serialDescriptor;
    }
    
    @Override
    public il.g_2 a() {
        return descriptor;
    }
    
    /**
     * This returns one serializer per element in index order. It must stay in step with the
     * addElement calls and with c and e.
     */
    @Override
    public hl.b_2[] b() {
        return new hl.b_2[] {
            xk.d0_2.E(DoneCheckSummaryDTOSerializer.INSTANCE)
        };
    }
    
    @Override
    public void c(final jl.d_2 encoder, final Object value) {
        DoneCheckSummaryDataDTO data = (DoneCheckSummaryDataDTO) value;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(data, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        jl.b_2 output = encoder.b(serialDesc);
        output.m(serialDesc, 0, DoneCheckSummaryDTOSerializer.INSTANCE, data.check);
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
        DoneCheckSummaryDTO check = null;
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
            check = (DoneCheckSummaryDTO) dec.l(serialDesc, 0, DoneCheckSummaryDTOSerializer.INSTANCE, check);
            // If index 0 arrives twice, the later result replaces check and the bit stays set.
            seen |= 1;
        }
        
        dec.c(serialDesc);
        // If check never arrived, seen stays 0 and the constructor does not complete.
        return new DoneCheckSummaryDataDTO(seen, check);
    }
}
