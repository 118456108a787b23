package app.chargepoints;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ChargePointDtoSerializer implements kl.e0_2 {
    public static final ChargePointDtoSerializer INSTANCE = new ChargePointDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Eight required elements, indices 0 to 7. They match the b slots, the write order in c,
        // the cases in e and the mask bits, so a complete object has mask 0xff (255).
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("shared.library.chargepoints.domain.ChargePointDto",
                INSTANCE, 8);
        generated.addElement("chargePointId", false);
        generated.addElement("countryCode", false);
        generated.addElement("name", false);
        generated.addElement("operator", false);
        generated.addElement("coordinates", false);
        generated.addElement("maxPower", false);
        generated.addElement("connectors", false);
        generated.addElement("truckChargingGrade", false);
        descriptor = generated;
    }

    @Override
    public final il.g_2 a() {
        return descriptor;
    }

    @Override
    public final hl.b_2[] b() {
        hl.b_2[] childSerializers = ChargePointDto.childSerializers;
        hl.b_2[] serializers = new hl.b_2[8];
        kl.l1_2 stringSerializer = kl.l1_2.a;
        // chargePointId and coordinates are the only slots not wrapped by xk.d0_2.E. They are also
        // written and read through different calls than the other fields (D and C in c, d and G in
        // e). ChargePointDto.hashCode uses both without a null check.
        serializers[0] = stringSerializer;
        serializers[1] = xk.d0_2.E(stringSerializer);
        serializers[2] = xk.d0_2.E(stringSerializer);
        serializers[3] = xk.d0_2.E(ChargePointOperatorDtoSerializer.INSTANCE);
        serializers[4] = ChargePointCoordinatesDtoSerializer.INSTANCE;
        // maxPower uses kl.x_2.a, the same serializer ChargePointCoordinatesDtoSerializer uses for
        // its double coordinates. truckChargingGrade uses kl.l0_2.a and decodes to Integer.
        serializers[5] = xk.d0_2.E(kl.x_2.a);
        serializers[6] = xk.d0_2.E(childSerializers[6]);
        serializers[7] = xk.d0_2.E(kl.l0_2.a);
        return serializers;
    }

    @Override
    public final void c(jl.d_2 encoder, Object obj) {
        ChargePointDto value = (ChargePointDto) obj;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(value, "value");
        PluginGeneratedSerialDescriptor descriptor = ChargePointDtoSerializer.descriptor;
        jl.b_2 structured;
        jl.b_2 same = structured = encoder.b(descriptor);
        // bez is the same object as same, cast to n9.a_2, so the closing c call goes to that one
        // object.
        n9.a_2 bez = (n9.a_2) structured;
        bez.D(descriptor, 0, value.chargePointId);
        kl.l1_2 stringSerializer = kl.l1_2.a;
        bez.m(descriptor, 1, stringSerializer, value.countryCode);
        bez.m(descriptor, 2, stringSerializer, value.name);
        bez.m(descriptor, 3, ChargePointOperatorDtoSerializer.INSTANCE, value.operator);
        bez.C(descriptor, 4, ChargePointCoordinatesDtoSerializer.INSTANCE, value.coordinates);
        bez.m(descriptor, 5, kl.x_2.a, value.maxPower);
        bez.m(descriptor, 6, ChargePointDto.childSerializers[6], value.connectors);
        bez.m(descriptor, 7, kl.l0_2.a, value.truckChargingGrade);
        same.c(descriptor);
    }

    @Override
    public final void d() {}

    @Override
    public final Object e(jl.c_2 decoder) {
        bh.g_2.o(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = ChargePointDtoSerializer.descriptor;
        jl.a_2 composite = decoder.b(descriptor);
        hl.b_2[] childSerializers = ChargePointDto.childSerializers;
        composite.o();
        String chargePointId = null;
        String countryCode = null;
        String name = null;
        ChargePointOperatorDto operator = null;
        ChargePointCoordinatesDto coordinates = null;
        Double maxPower = null;
        List connectors = null;
        Integer truckChargingGrade = null;
        int seen = 0;
        int decoding = 1;
        while (decoding != 0) {
            // Index -1 ends the loop, and any index above 7 throws UnknownFieldException. Each
            // case sets bit 1<<index; for example, case 6 sets 0x40.
            int index = composite.j(descriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    continue;
                case 0:
                    chargePointId = composite.d(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    countryCode = (String) composite.l(descriptor, 1, kl.l1_2.a, countryCode);
                    seen |= 2;
                    continue;
                case 2:
                    name = (String) composite.l(descriptor, 2, kl.l1_2.a, name);
                    seen |= 4;
                    continue;
                case 3:
                    operator = (ChargePointOperatorDto) composite.l(descriptor, 3, ChargePointOperatorDtoSerializer.INSTANCE, operator);
                    seen |= 8;
                    continue;
                case 4:
                    coordinates = (ChargePointCoordinatesDto) composite.G(descriptor, 4, ChargePointCoordinatesDtoSerializer.INSTANCE, coordinates);
                    seen |= 0x10;
                    continue;
                case 5:
                    maxPower = (Double) composite.l(descriptor, 5, kl.x_2.a, maxPower);
                    seen |= 0x20;
                    continue;
                case 6:
                    connectors = (List) composite.l(descriptor, 6, childSerializers[6], connectors);
                    seen |= 0x40;
                    continue;
                case 7:
                    truckChargingGrade = (Integer) composite.l(descriptor, 7, kl.l0_2.a, truckChargingGrade);
                    seen |= 0x80;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.c(descriptor);
        // Fields never read stay null with their bit clear. The constructor rejects any mask that
        // lacks one of the eight bits.
        return new ChargePointDto(seen, chargePointId, countryCode, name, operator, coordinates, maxPower, connectors, truckChargingGrade);
    }
}
