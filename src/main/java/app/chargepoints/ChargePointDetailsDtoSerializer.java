package app.chargepoints;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ChargePointDetailsDtoSerializer implements kl.e0_2 {
    public static final ChargePointDetailsDtoSerializer INSTANCE = new ChargePointDetailsDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Ten required elements, indices 0 to 9. Each index matches its slot in b, the write order
        // in c, the case in e and bit 1<<index in the mask, so a complete object has mask 0x3ff
        // (1023).
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("shared.library.chargepoints.domain.ChargePointDetailsDto",
                INSTANCE, 10);
        generated.addElement("chargePointId", false);
        generated.addElement("operator", false);
        generated.addElement("name", false);
        generated.addElement("address", false);
        generated.addElement("city", false);
        generated.addElement("postalCode", false);
        generated.addElement("countryCode", false);
        // coordinates is a nested object handled by ChargePointCoordinatesDtoSerializer, so its
        // latitude and longitude must both be present as well.
        generated.addElement("coordinates", false);
        generated.addElement("supportPhone", false);
        generated.addElement("connectors", false);
        descriptor = generated;
    }

    @Override
    public final il.g_2 a() {
        return descriptor;
    }

    @Override
    public final hl.b_2[] b() {
        // Every slot here is wrapped by xk.d0_2.E. In ChargePointDtoSerializer, chargePointId and
        // coordinates are not wrapped.
        hl.b_2[] childSerializers = ChargePointDetailsDto.childSerializers;
        hl.b_2[] serializers = new hl.b_2[10];
        kl.l1_2 stringSerializer = kl.l1_2.a;
        serializers[0] = xk.d0_2.E(stringSerializer);
        serializers[1] = xk.d0_2.E(ChargePointOperatorDtoSerializer.INSTANCE);
        serializers[2] = xk.d0_2.E(stringSerializer);
        serializers[3] = xk.d0_2.E(stringSerializer);
        serializers[4] = xk.d0_2.E(stringSerializer);
        serializers[5] = xk.d0_2.E(stringSerializer);
        serializers[6] = xk.d0_2.E(stringSerializer);
        serializers[7] = xk.d0_2.E(ChargePointCoordinatesDtoSerializer.INSTANCE);
        serializers[8] = xk.d0_2.E(stringSerializer);
        // The connectors serializer is taken from ChargePointDetailsDto.childSerializers[9], the
        // same instance that c and e use.
        serializers[9] = xk.d0_2.E(childSerializers[9]);
        return serializers;
    }

    @Override
    public final void c(jl.d_2 encoder, Object obj) {
        ChargePointDetailsDto value = (ChargePointDetailsDto) obj;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(value, "value");
        PluginGeneratedSerialDescriptor descriptor = ChargePointDetailsDtoSerializer.descriptor;
        jl.b_2 composite = encoder.b(descriptor);
        ChargePointDetailsDtoCompanion companion = ChargePointDetailsDto.Companion;
        kl.l1_2 stringSerializer = kl.l1_2.a;
        composite.m(descriptor, 0, stringSerializer, value.chargePointId);
        composite.m(descriptor, 1, ChargePointOperatorDtoSerializer.INSTANCE, value.operator);
        composite.m(descriptor, 2, stringSerializer, value.name);
        composite.m(descriptor, 3, stringSerializer, value.address);
        composite.m(descriptor, 4, stringSerializer, value.city);
        composite.m(descriptor, 5, stringSerializer, value.postalCode);
        composite.m(descriptor, 6, stringSerializer, value.countryCode);
        composite.m(descriptor, 7, ChargePointCoordinatesDtoSerializer.INSTANCE, value.coordinates);
        composite.m(descriptor, 8, stringSerializer, value.supportPhone);
        composite.m(descriptor, 9, ChargePointDetailsDto.childSerializers[9], value.connectors);
        composite.c(descriptor);
    }

    @Override
    public final void d() {}

    @Override
    public final Object e(jl.c_2 decoder) {
        bh.g_2.o(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = ChargePointDetailsDtoSerializer.descriptor;
        jl.a_2 composite = decoder.b(descriptor);
        hl.b_2[] childSerializers = ChargePointDetailsDto.childSerializers;
        kl.l1_2 stringSerializer = kl.l1_2.a;
        composite.o();
        // Every field starts as null. A field never read keeps null and leaves its bit clear.
        String chargePointId = null;
        List connectors = null;
        String name = null;
        ChargePointOperatorDto operator = null;
        String address = null;
        String city = null;
        String postalCode = null;
        String countryCode = null;
        ChargePointCoordinatesDto coordinates = null;
        String supportPhone = null;
        int seen = 0;
        int decoding = 1;
        while (decoding != 0) {
            // Index -1 ends the loop, and indices outside 0..9 throw UnknownFieldException. Each
            // case sets bit 1<<index; for example, case 5 sets 0x20.
            int index = composite.j(descriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    continue;
                case 0:
                    chargePointId = (String) composite.l(descriptor, 0, stringSerializer, chargePointId);
                    seen |= 1;
                    continue;
                case 1:
                    operator = (ChargePointOperatorDto) composite.l(descriptor, 1, ChargePointOperatorDtoSerializer.INSTANCE, operator);
                    seen |= 2;
                    continue;
                case 2:
                    name = (String) composite.l(descriptor, 2, stringSerializer, name);
                    seen |= 4;
                    continue;
                case 3:
                    address = (String) composite.l(descriptor, 3, stringSerializer, address);
                    seen |= 8;
                    continue;
                case 4:
                    city = (String) composite.l(descriptor, 4, stringSerializer, city);
                    seen |= 0x10;
                    continue;
                case 5:
                    postalCode = (String) composite.l(descriptor, 5, stringSerializer, postalCode);
                    seen |= 0x20;
                    continue;
                case 6:
                    countryCode = (String) composite.l(descriptor, 6, stringSerializer, countryCode);
                    seen |= 0x40;
                    continue;
                case 7:
                    coordinates = (ChargePointCoordinatesDto) composite.l(descriptor, 7, ChargePointCoordinatesDtoSerializer.INSTANCE, coordinates);
                    seen |= 0x80;
                    continue;
                case 8:
                    supportPhone = (String) composite.l(descriptor, 8, stringSerializer, supportPhone);
                    seen |= 0x100;
                    continue;
                case 9:
                    // The result is cast to a raw List. Its element type is decided by the
                    // childSerializers[9] entry.
                    connectors = (List) composite.l(descriptor, 9, childSerializers[9], connectors);
                    seen |= 0x200;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.c(descriptor);
        // The constructor requires all ten bits. A field read with a null value still counts as
        // present, because its bit is set as soon as its index is read.
        return new ChargePointDetailsDto(seen, chargePointId, operator, name, address, city, postalCode, countryCode, coordinates, supportPhone, connectors);
    }
}
