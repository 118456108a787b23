package donecheck;

import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final  class DoneChecksDTOSerializer implements kl.e0_2 {
    
    public static final DoneChecksDTOSerializer INSTANCE;
    
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    static {
        INSTANCE = new DoneChecksDTOSerializer();
        // The serial name is a fixed string, so renaming or moving this class leaves the encoded
        // name unchanged.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.donecheck.DoneChecksDTO", INSTANCE, 1);
        // items is a required element at index 0 and uses childSerializers slot 0 everywhere.
        serialDescriptor.addElement("items", false);
        descriptor = serialDescriptor;
    }
    
    @Override
    public il.g_2 a() {
        return descriptor;
    }
    
    /**
     * This uses the same slot 0 serializer as c and e, so changing that slot changes all three.
     */
    @Override
    public hl.b_2[] b() {
        return new hl.b_2[] {
            xk.d0_2.E(DoneChecksDTO.childSerializers[ 0 ])
        };
    }
    
    @Override
    public void c(final jl.d_2 encoder, final Object value) {
        DoneChecksDTO doneChecks = (DoneChecksDTO) value;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(doneChecks, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        jl.b_2 output = encoder.b(serialDesc);
        output.m(serialDesc, 0, DoneChecksDTO.childSerializers[ 0 ], doneChecks.items);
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
        hl.b_2[] serializers = DoneChecksDTO.childSerializers;
        dec.o();
        List items = null;
        // one bit per decoded field
        int seen = 0;
        
        while (true) {
            int index = dec.j(serialDesc);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                // Any index other than 0 is rejected, not skipped.
                throw new UnknownFieldException(index);
            }
            items = (List) dec.l(serialDesc, 0, serializers[ 0 ], items);
            seen |= 1;
        }
        
        dec.c(serialDesc);
        // The mask is 1 when items arrived and 0 when it did not, and it is passed on with items.
        return new DoneChecksDTO(seen, items);
    }
}
