package servicebooking;

import app.serialization.builtins.l1_2;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for WorkshopPhoneModel under the serial name given below. There is one shared
 * instance, which WorkshopPhoneModelCompanion hands out.
 */
public final class WorkshopPhoneModelSerializer implements kl.e0_2 {
    public static final WorkshopPhoneModelSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance must exist before the descriptor, because the descriptor constructor takes
        // the serializer itself.
        WorkshopPhoneModelSerializer workshopPhoneModelSerializer = new WorkshopPhoneModelSerializer();
        instance = workshopPhoneModelSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.serviceevents.domain.servicebooking.ServiceBookingWorkshopPhoneModel", workshopPhoneModelSerializer, 3);
        // The order of these addElement calls fixes element indices 0, 1 and 2 as used by c and e.
        // Every element is marked optional.
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("number", true);
        pluginGeneratedSerialDescriptor.addElement("comment", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public il.g_2 a() {
        return descriptor;
    }

    @Override
    public hl.b_2[] b() {
        l1_2 stringSerializer = l1_2.a;
        // One entry per element, in descriptor index order.
        return new hl.b_2[]{xk.d0_2.E(stringSerializer), xk.d0_2.E(stringSerializer), xk.d0_2.E(stringSerializer)};
    }

    @Override
    public void c(jl.d_2 encoder, Object value) {
        WorkshopPhoneModel self = (WorkshopPhoneModel) value;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        jl.b_2 beginStructure = encoder.b(pluginGeneratedSerialDescriptor);
        // A null field is written only when h returns true for this descriptor. A non-null field
        // is always written.
        if (beginStructure.h(pluginGeneratedSerialDescriptor) || self.type != null) {
            beginStructure.m(pluginGeneratedSerialDescriptor, 0, l1_2.a, self.type);
        }
        if (beginStructure.h(pluginGeneratedSerialDescriptor) || self.number != null) {
            beginStructure.m(pluginGeneratedSerialDescriptor, 1, l1_2.a, self.number);
        }
        if (beginStructure.h(pluginGeneratedSerialDescriptor) || self.comment != null) {
            beginStructure.m(pluginGeneratedSerialDescriptor, 2, l1_2.a, self.comment);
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
        String type = null;
        String number = null;
        String comment = null;
        boolean reading = true;
        // One bit per element that was read.
        int presentFields = 0;
        while (reading) {
            // -1 ends the structure, and 0 to 2 read an element and set its bit. Any other index
            // throws UnknownFieldException.
            int decodeElementIndex = beginStructure.j(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed in and the result replaces it, so a repeated index
                // keeps the last value read.
                type = (String) beginStructure.l(pluginGeneratedSerialDescriptor, 0, l1_2.a, type);
                presentFields |= 1;
            } else if (decodeElementIndex == 1) {
                number = (String) beginStructure.l(pluginGeneratedSerialDescriptor, 1, l1_2.a, number);
                presentFields |= 2;
            } else if (decodeElementIndex != 2) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                comment = (String) beginStructure.l(pluginGeneratedSerialDescriptor, 2, l1_2.a, comment);
                presentFields |= 4;
            }
        }
        beginStructure.c(pluginGeneratedSerialDescriptor);
        // The bits decide which values the constructor keeps. For example, if only "number" was
        // read, the value is 2, so type and comment stay null.
        return new WorkshopPhoneModel(presentFields, type, number, comment);
    }
}
