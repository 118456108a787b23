package servicebooking;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for DealerLocationDataModel, with two optional elements held as boxed Double.
 */
public final class DealerLocationDataModelSerializer implements kl.e0_2 {
    public static final DealerLocationDataModelSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance must exist before the descriptor, because the descriptor constructor takes
        // the serializer itself.
        DealerLocationDataModelSerializer dealerLocationDataModelSerializer = new DealerLocationDataModelSerializer();
        instance = dealerLocationDataModelSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.serviceevents.domain.servicebooking.ServiceBookingDealerLocationDataModel", dealerLocationDataModelSerializer, 2);
        // Longitude is index 0 and latitude is index 1. Both indices are used by c and e, and both
        // elements are optional.
        pluginGeneratedSerialDescriptor.addElement("longitude", true);
        pluginGeneratedSerialDescriptor.addElement("latitude", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public il.g_2 a() {
        return descriptor;
    }

    @Override
    public hl.b_2[] b() {
        kl.x_2 doubleSerializer = kl.x_2.a;
        // One entry per element, in descriptor index order.
        return new hl.b_2[]{xk.d0_2.E(doubleSerializer), xk.d0_2.E(doubleSerializer)};
    }

    @Override
    public void c(jl.d_2 encoder, Object value) {
        DealerLocationDataModel self = (DealerLocationDataModel) value;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        jl.b_2 beginStructure = encoder.b(pluginGeneratedSerialDescriptor);
        // A null coordinate is written only when h returns true for this descriptor. A non-null
        // coordinate is always written.
        if (beginStructure.h(pluginGeneratedSerialDescriptor) || self.longitude != null) {
            beginStructure.m(pluginGeneratedSerialDescriptor, 0, kl.x_2.a, self.longitude);
        }
        if (beginStructure.h(pluginGeneratedSerialDescriptor) || self.latitude != null) {
            beginStructure.m(pluginGeneratedSerialDescriptor, 1, kl.x_2.a, self.latitude);
        }
        beginStructure.c(pluginGeneratedSerialDescriptor);
    }

    @Override
    public void d() {
    }

    @Override
    public Object e(jl.c_2 decoder) {
        bh.g_2.o(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        jl.a_2 beginStructure = decoder.b(pluginGeneratedSerialDescriptor);
        beginStructure.o();
        Double longitude = null;
        boolean reading = true;
        // One bit per element that was read.
        int presentFields = 0;
        Double latitude = null;
        while (reading) {
            // -1 ends the structure, and 0 or 1 read a coordinate and set bit 1 or 2. Any other
            // index throws UnknownFieldException.
            int decodeElementIndex = beginStructure.j(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                longitude = (Double) beginStructure.l(pluginGeneratedSerialDescriptor, 0, kl.x_2.a, longitude);
                presentFields |= 1;
            } else if (decodeElementIndex != 1) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                latitude = (Double) beginStructure.l(pluginGeneratedSerialDescriptor, 1, kl.x_2.a, latitude);
                presentFields |= 2;
            }
        }
        beginStructure.c(pluginGeneratedSerialDescriptor);
        // For example, if only latitude was read, the value is 2, so longitude stays null.
        return new DealerLocationDataModel(presentFields, longitude, latitude);
    }
}
