package app.chargepoints;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ChargePointCoordinatesDtoSerializer implements kl.e0_2 {
    public static final ChargePointCoordinatesDtoSerializer INSTANCE = new ChargePointCoordinatesDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element indices 0 and 1 are the indices written in c and read in e, and also the bit
        // positions in the presence mask. Reordering them changes the serialized layout.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("shared.library.chargepoints.domain.ChargePointCoordinatesDto",
                INSTANCE, 2);
        // false marks the element as required. Input without it leaves its bit clear and fails the
        // mask check in ChargePointCoordinatesDto.
        generated.addElement("latitude", false);
        generated.addElement("longitude", false);
        descriptor = generated;
    }

    @Override
    public final il.g_2 a() {
        return descriptor;
    }

    @Override
    public final hl.b_2[] b() {
        hl.b_2[] serializers = new hl.b_2[2];
        serializers[1] = serializers[0] = kl.x_2.a;
        return serializers;
    }

    @Override
    public final void c(jl.d_2 encoder, Object obj) {
        ChargePointCoordinatesDto value = (ChargePointCoordinatesDto) obj;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(value, "value");
        PluginGeneratedSerialDescriptor descriptor = ChargePointCoordinatesDtoSerializer.descriptor;
        jl.b_2 structured;
        jl.b_2 same = structured = encoder.b(descriptor);
        // bez is the same object as same, cast to n9.a_2 for its y calls, so the closing c call
        // goes to that one object.
        n9.a_2 bez = (n9.a_2) structured;
        bez.y(descriptor, 0, value.latitude);
        bez.y(descriptor, 1, value.longitude);
        same.c(descriptor);
    }

    @Override
    public final void d() {}

    @Override
    public final Object e(jl.c_2 decoder) {
        bh.g_2.o(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = ChargePointCoordinatesDtoSerializer.descriptor;
        jl.a_2 composite = decoder.b(descriptor);
        composite.o();
        int seen = 0;
        double latitude = 0.0;
        double longitude = 0.0;
        int decoding = 1;
        while (decoding != 0) {
            // Index -1 ends the loop, and any index other than 0 or 1 throws
            // UnknownFieldException. A missing field leaves its bit clear: latitude alone gives
            // seen 1, which the constructor rejects.
            int index = composite.j(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    longitude = composite.u(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                latitude = composite.u(descriptor, 0);
                seen |= 1;
                continue;
            }
            decoding = 0;
        }
        composite.c(descriptor);
        return new ChargePointCoordinatesDto(seen, latitude, longitude);
    }
}
