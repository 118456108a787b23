package app.vehicle;

import java.util.List;

import app.serialization.builtins.e0_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for VehicleStatusListDto, with one required element, "data", at index 0.
 */
public final class VehicleStatusListDtoSerializer implements e0_2 {
    public static final VehicleStatusListDtoSerializer instance;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        VehicleStatusListDtoSerializer vehicleStatusListDtoSerializer = new VehicleStatusListDtoSerializer();
        instance = vehicleStatusListDtoSerializer;
        PluginGeneratedSerialDescriptor desc =
                new PluginGeneratedSerialDescriptor("shared.library.vehicledata.domain.VehicleStatusListDTO", vehicleStatusListDtoSerializer, 1);
        desc.addElement("data", false);
        descriptor = desc;
    }

    @Override
    public final il.g_2 a() {
        return descriptor;
    }

    @Override
    public final hl.b_2[] b() {
        // Uses the same array slot as the encoder and decoder, so all three agree on how data is
        // handled.
        return new hl.b_2[]{VehicleStatusListDto.serializers[0]};
    }

    @Override
    public final void c(jl.d_2 encoder, Object value) {
        VehicleStatusListDto dto = (VehicleStatusListDto) value;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(dto, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        jl.b_2 composite = encoder.b(desc);
        ((n9.a_2) composite).C(desc, 0, VehicleStatusListDto.serializers[0], dto.data);
        composite.c(desc);
    }

    @Override
    public final void d() {

    }

    @Override
    public final Object e(jl.c_2 decoder) {
        bh.g_2.o(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        jl.a_2 composite = decoder.b(desc);
        hl.b_2[] serializers = VehicleStatusListDto.serializers;
        composite.o();
        boolean loop = true;
        // Bit 1 marks data as read; the constructor rejects a mask without it.
        int mask = 0;
        List data = null;
        while (loop) {
            int decodeElementIndex = composite.j(desc);
            switch (decodeElementIndex) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    data = (List) composite.G(desc, 0, serializers[0], data);
                    mask |= 1;
                    break;
                default:
                    // Any index other than 0 fails the decode.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        composite.c(desc);
        return new VehicleStatusListDto(mask, data);
    }
}
