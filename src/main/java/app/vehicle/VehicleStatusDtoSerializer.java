package app.vehicle;

import app.serialization.builtins.e0_2;
import app.serialization.builtins.l0_2;
import app.serialization.builtins.l1_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.coroutines.resume.d0_2;

/**
 * Serializer for VehicleStatusDto. Element indices 0 to 4 must stay in the same order across the
 * descriptor, the serializer array, the encoder and the decoder's mask bits.
 */
public final class VehicleStatusDtoSerializer implements e0_2 {
    public static final VehicleStatusDtoSerializer instance;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        VehicleStatusDtoSerializer vehicleStatusDtoSerializer = new VehicleStatusDtoSerializer();
        instance = vehicleStatusDtoSerializer;
        PluginGeneratedSerialDescriptor desc =
                new PluginGeneratedSerialDescriptor("shared.library.vehicledata.domain.VehicleStatusDTO", vehicleStatusDtoSerializer, 5);
        desc.addElement("timestamp", false);
        desc.addElement("externalEquipmentReference", false);
        desc.addElement("odometerIclInMeters", false);
        // The second argument marks optional elements, so only the two propulsion statuses may be
        // absent from input.
        desc.addElement("electricPropulsionStatus", true);
        desc.addElement("combustionPropulsionStatus", true);
        descriptor = desc;
    }

    @Override
    public final il.g_2 a() {
        return descriptor;
    }

    @Override
    public final hl.b_2[] b() {
        // One entry per element, in descriptor order.
        return new hl.b_2[]{
                d0_2.E(l1_2.a),
                d0_2.E(l1_2.a),
                d0_2.E(l0_2.a),
                d0_2.E(ElectricPropulsionStatusDTOSerializer.INSTANCE),
                d0_2.E(CombustionPropulsionStatusDTOSerializer.INSTANCE)
        };
    }

    @Override
    public final void c(jl.d_2 encoder, Object value) {
        VehicleStatusDto dto = (VehicleStatusDto) value;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(dto, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        jl.b_2 composite = encoder.b(desc);
        l1_2 stringSerializer = l1_2.a;
        // The three required elements are always handed over, null or not.
        composite.m(desc, 0, stringSerializer, dto.timestamp);
        composite.m(desc, 1, stringSerializer, dto.externalEquipmentReference);
        composite.m(desc, 2, l0_2.a, dto.odometerIclInMeters);
        // optional properties are written only when required or not null
        if (composite.h(desc) || dto.electricPropulsionStatus != null) {
            composite.m(desc, 3, ElectricPropulsionStatusDTOSerializer.INSTANCE,
                    dto.electricPropulsionStatus);
        }
        if (composite.h(desc) || dto.combustionPropulsionStatus != null) {
            composite.m(desc, 4, CombustionPropulsionStatusDTOSerializer.INSTANCE,
                    dto.combustionPropulsionStatus);
        }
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
        boolean loop = true;
        composite.o();
        // Bit n of mask records that element n was read: 1, 2 and 4 for the required ones, 8 and
        // 16 for the optional ones. Reading all five gives 31.
        int mask = 0;
        String timestamp = null;
        String externalEquipmentReference = null;
        Integer odometerIclInMeters = null;
        ElectricPropulsionStatusDTO electric = null;
        CombustionPropulsionStatusDTO combustion = null;
        while (loop) {
            int decodeElementIndex = composite.j(desc);
            switch (decodeElementIndex) {
                // -1 means there are no more elements and ends the loop.
                case -1:
                    loop = false;
                    break;
                case 0:
                    timestamp = (String) composite.l(desc, 0, l1_2.a, timestamp);
                    mask |= 1;
                    break;
                case 1:
                    externalEquipmentReference = (String) composite.l(desc, 1, l1_2.a,
                            externalEquipmentReference);
                    mask |= 2;
                    break;
                case 2:
                    odometerIclInMeters = (Integer) composite.l(desc, 2, l0_2.a,
                            odometerIclInMeters);
                    mask |= 4;
                    break;
                case 3:
                    electric = (ElectricPropulsionStatusDTO) composite.l(desc, 3,
                            ElectricPropulsionStatusDTOSerializer.INSTANCE, electric);
                    mask |= 8;
                    break;
                case 4:
                    combustion = (CombustionPropulsionStatusDTO) composite.l(desc, 4,
                            CombustionPropulsionStatusDTOSerializer.INSTANCE, combustion);
                    mask |= 16;
                    break;
                default:
                    // An index outside 0 to 4 fails the whole decode.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        composite.c(desc);
        // The constructor rejects the result unless bits 1, 2 and 4 are all set.
        return new VehicleStatusDto(mask, timestamp, externalEquipmentReference, odometerIclInMeters,
                electric, combustion);
    }
}
