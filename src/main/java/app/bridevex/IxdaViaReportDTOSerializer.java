package app.bridevex;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for IxdaViaReportDTO with two elements, "data" at index 0 and "isSuccesful" at
 * index 1.
 */
public final class IxdaViaReportDTOSerializer implements kl.e0_2 {

    public static final IxdaViaReportDTOSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        IxdaViaReportDTOSerializer serializer = new IxdaViaReportDTOSerializer();
        INSTANCE = serializer;
        // The serial name and element names form the wire contract, so renaming "isSuccesful"
        // changes the key that is expected.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("shared.library.brideVex.domain.IxdaViaReportDTO", serializer, 2);
        desc.addElement("data", false);
        desc.addElement("isSuccesful", false);
        descriptor = desc;
    }

    @Override
    public final il.g_2 a() {
        return descriptor;
    }

    @Override
    public final hl.b_2[] b() {
        // Entries must follow descriptor index order: the data serializer first, then the one for
        // isSuccesful.
        return new hl.b_2[] {
            IxdaViaReportResponseDataModelSerializer.INSTANCE,
            kl.g_2.a
        };
    }

    @Override
    public final void c(jl.d_2 encoder, Object obj) {
        IxdaViaReportDTO value = (IxdaViaReportDTO) obj;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        jl.b_2 output = encoder.b(desc);
        n9.a_2 composite = (n9.a_2) output;
        composite.C(desc, 0, IxdaViaReportResponseDataModelSerializer.INSTANCE, value.data);
        composite.x(desc, 1, value.isSuccesful);
        output.c(desc);
    }

    @Override
    public final void d() {}

    @Override
    public final Object e(jl.c_2 decoder) {
        bh.g_2.o(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        jl.a_2 input = decoder.b(desc);
        input.o();
        int bitMask = 0;
        boolean isSuccesful = false;
        IxdaViaReportResponseDataModel data = null;
        boolean decoding = true;
        while (decoding) {
            int idx = input.j(desc);
            // -1 marks the end of the structure
            if (idx == -1) {
                decoding = false;
            } else if (idx != 0) {
                // Index 0 sets bit 1 and index 1 sets bit 2. Any other index is rejected.
                if (idx != 1) {
                    throw new UnknownFieldException(idx);
                } else {
                    isSuccesful = input.f(desc, 1);
                    bitMask |= 2;
                }
            } else {
                data = (IxdaViaReportResponseDataModel) input.G(desc, 0, IxdaViaReportResponseDataModelSerializer.INSTANCE, data);
                bitMask |= 1;
            }
        }
        input.c(desc);
        // A payload carrying only "data" yields mask 1, which fails the constructor's check for
        // mask 3.
        return new IxdaViaReportDTO(bitMask, data, isSuccesful);
    }
}
