package servicebooking;

import app.serialization.builtins.l1_2;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for DealerInformationDataModel, with five optional elements. Two of these elements
 * are nested address and location structures.
 */
public final class DealerInformationDataModelSerializer implements kl.e0_2 {
    public static final DealerInformationDataModelSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance must exist before the descriptor, because the descriptor constructor takes
        // the serializer itself.
        DealerInformationDataModelSerializer dealerInformationDataModelSerializer = new DealerInformationDataModelSerializer();
        instance = dealerInformationDataModelSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.serviceevents.domain.servicebooking.ServiceBookingDealerInformationDataModel", dealerInformationDataModelSerializer, 5);
        // The order of these addElement calls fixes element indices 0 to 4 as used by c and e.
        // Every element is marked optional.
        pluginGeneratedSerialDescriptor.addElement("email", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("address", true);
        pluginGeneratedSerialDescriptor.addElement("location", true);
        pluginGeneratedSerialDescriptor.addElement("phone", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public il.g_2 a() {
        return descriptor;
    }

    @Override
    public hl.b_2[] b() {
        l1_2 stringSerializer = l1_2.a;
        // Entries follow descriptor index order. Index 2 goes through the address serializer and
        // index 3 through the location serializer.
        return new hl.b_2[]{xk.d0_2.E(stringSerializer), xk.d0_2.E(stringSerializer), xk.d0_2.E(DealerAddressDataModelSerializer.instance), xk.d0_2.E(DealerLocationDataModelSerializer.instance), xk.d0_2.E(stringSerializer)};
    }

    @Override
    public void c(jl.d_2 encoder, Object value) {
        DealerInformationDataModel self = (DealerInformationDataModel) value;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        jl.b_2 beginStructure = encoder.b(pluginGeneratedSerialDescriptor);
        // A null field is written only when h returns true for this descriptor. A non-null field
        // is always written.
        if (beginStructure.h(pluginGeneratedSerialDescriptor) || self.email != null) {
            beginStructure.m(pluginGeneratedSerialDescriptor, 0, l1_2.a, self.email);
        }
        if (beginStructure.h(pluginGeneratedSerialDescriptor) || self.name != null) {
            beginStructure.m(pluginGeneratedSerialDescriptor, 1, l1_2.a, self.name);
        }
        if (beginStructure.h(pluginGeneratedSerialDescriptor) || self.address != null) {
            // The nested address is written with its own serializer, so its inner null rules apply
            // one level down.
            beginStructure.m(pluginGeneratedSerialDescriptor, 2, DealerAddressDataModelSerializer.instance, self.address);
        }
        if (beginStructure.h(pluginGeneratedSerialDescriptor) || self.location != null) {
            beginStructure.m(pluginGeneratedSerialDescriptor, 3, DealerLocationDataModelSerializer.instance, self.location);
        }
        if (beginStructure.h(pluginGeneratedSerialDescriptor) || self.phone != null) {
            beginStructure.m(pluginGeneratedSerialDescriptor, 4, l1_2.a, self.phone);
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
        // One bit per element that was read.
        int presentFields = 0;
        boolean reading = true;
        String email = null;
        String name = null;
        DealerAddressDataModel dealerAddressDataModel = null;
        DealerLocationDataModel dealerLocationDataModel = null;
        String phone = null;
        while (reading) {
            // -1 ends the structure, and 0 to 4 read an element and set bits 1, 2, 4, 8 or 16. Any
            // other index throws UnknownFieldException.
            int decodeElementIndex = beginStructure.j(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                email = (String) beginStructure.l(pluginGeneratedSerialDescriptor, 0, l1_2.a, email);
                presentFields |= 1;
            } else if (decodeElementIndex == 1) {
                name = (String) beginStructure.l(pluginGeneratedSerialDescriptor, 1, l1_2.a, name);
                presentFields |= 2;
            } else if (decodeElementIndex == 2) {
                // The current value is passed in and the result replaces it, so a repeated index
                // keeps the last value read.
                dealerAddressDataModel = (DealerAddressDataModel) beginStructure.l(pluginGeneratedSerialDescriptor, 2, DealerAddressDataModelSerializer.instance, dealerAddressDataModel);
                presentFields |= 4;
            } else if (decodeElementIndex == 3) {
                dealerLocationDataModel = (DealerLocationDataModel) beginStructure.l(pluginGeneratedSerialDescriptor, 3, DealerLocationDataModelSerializer.instance, dealerLocationDataModel);
                presentFields |= 8;
            } else if (decodeElementIndex != 4) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                phone = (String) beginStructure.l(pluginGeneratedSerialDescriptor, 4, l1_2.a, phone);
                presentFields |= 16;
            }
        }
        beginStructure.c(pluginGeneratedSerialDescriptor);
        // For example, if email and location were read, the value is 1 | 8 = 9, so name, address
        // and phone stay null.
        return new DealerInformationDataModel(presentFields, email, name, dealerAddressDataModel, dealerLocationDataModel, phone);
    }
}
