package checklist.model;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer with one required element, createCheck. When it is absent, the CreateCheckDataDTO
 * constructor catches that, not this class.
 */
public final class CreateCheckDataDTOSerializer implements kl.e0_2 {
    public static final CreateCheckDataDTOSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CreateCheckDataDTOSerializer createCheckDataDTOSerializer = new CreateCheckDataDTOSerializer();
        INSTANCE = createCheckDataDTOSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.CreateCheckDataDTO", createCheckDataDTOSerializer, 1);
        serialDescriptor.addElement("createCheck", false);
        descriptor = serialDescriptor;
    }

    @Override
    public void c(jl.d_2 encoder, Object obj) {
        CreateCheckDataDTO value = (CreateCheckDataDTO) obj;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        jl.b_2 output = encoder.b(serialDesc);
        output.m(serialDesc, 0, CreateCheckSerializer.INSTANCE, value.createCheck);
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
        // A single entry for index 0, matching the descriptor.
        return new hl.b_2[]{xk.d0_2.E(CreateCheckSerializer.INSTANCE)};
    }

    @Override
    public Object e(jl.c_2 decoder) {
        bh.g_2.o(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        jl.a_2 input = decoder.b(serialDesc);
        input.o();
        int seen0 = 0;
        boolean decoding = true;
        CreateCheck createCheck = null;
        while (decoding) {
            int index = input.j(serialDesc);
            // An index of -1 ends the loop, index 0 sets bit 0, and any other index throws
            // UnknownFieldException.
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // A repeated createCheck sets bit 0 again, and the later value replaces the
                // earlier one.
                createCheck = (CreateCheck) input.l(serialDesc, 0, CreateCheckSerializer.INSTANCE, createCheck);
                seen0 |= 1;
            }
        }
        input.c(serialDesc);
        // seen0 is 1 once createCheck has appeared and 0 otherwise, and 0 makes the constructor
        // fail.
        return new CreateCheckDataDTO(seen0, createCheck);
    }
}
