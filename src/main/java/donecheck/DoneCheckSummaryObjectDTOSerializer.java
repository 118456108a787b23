package donecheck;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final  class DoneCheckSummaryObjectDTOSerializer implements kl.e0_2 {
    
    public static final DoneCheckSummaryObjectDTOSerializer INSTANCE;
    
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    static {
        INSTANCE = new DoneCheckSummaryObjectDTOSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.donecheck.DoneCheckSummaryObjectDTO", INSTANCE, 2);
        // Both elements are optional, so input lacking data or errors still decodes.
        serialDescriptor.addElement("data", true);
        serialDescriptor.addElement("errors", true);
        descriptor = serialDescriptor;
    }
    
    @Override
    public il.g_2 a() {
        return descriptor;
    }
    
    @Override
    public hl.b_2[] b() {
        return new hl.b_2[] {
            xk.d0_2.E(DoneCheckSummaryDataDTOSerializer.INSTANCE), xk.d0_2.E(kotlinx.serialization.json.c_2.a)
        };
    }
    
    @Override
    public void c(final jl.d_2 encoder, final Object value) {
        DoneCheckSummaryObjectDTO objectDto = (DoneCheckSummaryObjectDTO) value;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(objectDto, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        jl.b_2 output = encoder.b(serialDesc);
        // A null data is written only when h returns true, while a non-null one is always written.
        boolean encodeData = output.h(serialDesc);
        DoneCheckSummaryDataDTO data = objectDto.data;
        if (encodeData || data != null) {
            output.m(serialDesc, 0, DoneCheckSummaryDataDTOSerializer.INSTANCE, data);
        }
        // The same rule applies to errors: null is written only when h returns true.
        boolean encodeErrors = output.h(serialDesc);
        kotlinx.serialization.json.b_2 errors = objectDto.errors;
        if (encodeErrors || errors != null) {
            output.m(serialDesc, 1, kotlinx.serialization.json.c_2.a, errors);
        }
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
        DoneCheckSummaryDataDTO data = null;
        kotlinx.serialization.json.b_2 errors = null;
        // one bit per decoded field
        int seen = 0;
        
        while (true) {
            int index = dec.j(serialDesc);
            if (index == -1) {
                break;
            }
            // Indices 0 and 1 set bits 1 and 2, and any other index is rejected.
            if (index != 0) {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                else {
                    errors = (kotlinx.serialization.json.b_2) dec.l(serialDesc, 1, kotlinx.serialization.json.c_2.a, errors);
                    seen |= 2;
                }
            }
            else {
                data = (DoneCheckSummaryDataDTO) dec.l(serialDesc, 0, DoneCheckSummaryDataDTOSerializer.INSTANCE, data);
                seen |= 1;
            }
        }
        
        dec.c(serialDesc);
        // seen may be 0 to 3 here, and the constructor turns each unset bit into null instead of
        // failing.
        return new DoneCheckSummaryObjectDTO(seen, data, errors);
    }
}
