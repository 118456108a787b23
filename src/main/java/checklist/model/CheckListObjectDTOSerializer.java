package checklist.model;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for an envelope with data and errors. Both are added with true, so either may be left
 * out of the input.
 */
public final class CheckListObjectDTOSerializer implements kl.e0_2 {
    public static final CheckListObjectDTOSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CheckListObjectDTOSerializer checkListObjectDTOSerializer = new CheckListObjectDTOSerializer();
        INSTANCE = checkListObjectDTOSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.CheckListObjectDTO", checkListObjectDTOSerializer, 2);
        serialDescriptor.addElement("data", true);
        serialDescriptor.addElement("errors", true);
        descriptor = serialDescriptor;
    }

    @Override
    public void c(jl.d_2 encoder, Object obj) {
        CheckListObjectDTO value = (CheckListObjectDTO) obj;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        jl.b_2 output = encoder.b(serialDesc);
        // optional elements are written only when the encoder asks for defaults or the value is set
        boolean encodeData = output.h(serialDesc);
        CheckListObject data = value.data;
        if (encodeData || data != null) {
            // data is written through CheckListObjectSerializer, so its shape is defined there.
            output.m(serialDesc, 0, CheckListObjectSerializer.INSTANCE, data);
        }
        boolean encodeErrors = output.h(serialDesc);
        kotlinx.serialization.json.b_2 errors = value.errors;
        if (encodeErrors || errors != null) {
            output.m(serialDesc, 1, kotlinx.serialization.json.c_2.a, errors);
        }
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
        // The entries follow the descriptor order: data at 0, errors at 1.
        return new hl.b_2[]{xk.d0_2.E(CheckListObjectSerializer.INSTANCE), xk.d0_2.E(kotlinx.serialization.json.c_2.a)};
    }

    @Override
    public Object e(jl.c_2 decoder) {
        bh.g_2.o(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        jl.a_2 input = decoder.b(serialDesc);
        input.o();
        // Bit 0 marks data and bit 1 marks errors. No bit combination is rejected, unlike the
        // required models.
        int seen0 = 0;
        boolean decoding = true;
        CheckListObject data = null;
        kotlinx.serialization.json.b_2 errors = null;
        while (decoding) {
            int index = input.j(serialDesc);
            // An index of -1 ends the loop, and any index other than 0 or 1 throws
            // UnknownFieldException.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                data = (CheckListObject) input.l(serialDesc, 0, CheckListObjectSerializer.INSTANCE, data);
                seen0 |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                errors = (kotlinx.serialization.json.b_2) input.l(serialDesc, 1, kotlinx.serialization.json.c_2.a, errors);
                seen0 |= 2;
            }
        }
        input.c(serialDesc);
        // An empty object leaves seen0 at 0 and yields an instance with both fields null.
        return new CheckListObjectDTO(seen0, data, errors);
    }
}
