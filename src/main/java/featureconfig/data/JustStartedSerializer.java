package featureconfig.data;

import app.serialization.builtins.e0_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.coroutines.resume.d0_2;

/**
 * Mirrors HeaterStartedSerializer element for element; only the serial name differs. Element
 * indices here must match the presentFields bits set in decode.
 */
public final class JustStartedSerializer implements e0_2 {

    public static final JustStartedSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Assigned before the descriptor is created, because the descriptor takes INSTANCE as its
        // owning serializer.
        JustStartedSerializer serializer = new JustStartedSerializer();
        INSTANCE = serializer;
        // Keep this serial name unchanged; it is what tells a JustStarted apart from a
        // HeaterStarted with identical element names.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("shared.library.tortador.startstop.domain.RHStartStopRequestState.Success.JustStarted", INSTANCE, 2);
        generatedDescriptor.addElement("controllingUser", false);
        generatedDescriptor.addElement("appliedTimestamp", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public il.g_2 a() {
        return descriptor;
    }

    @Override
    public hl.b_2[] b() {
        hl.b_2[] serializers = shared.library.tortador.startstop.domain.JustStarted.serializers;
        return new hl.b_2[]{d0_2.E(ControllingUserSerializer.INSTANCE), d0_2.E(serializers[1])};
    }

    @Override
    public void c(jl.d_2 encoder, Object o) {
        shared.library.tortador.startstop.domain.JustStarted value = (shared.library.tortador.startstop.domain.JustStarted) o;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(value, "value");
        PluginGeneratedSerialDescriptor descriptor = JustStartedSerializer.descriptor;
        jl.b_2 beginStructure = encoder.b(descriptor);
        JustStartedSerializerAccessor companion = shared.library.tortador.startstop.domain.JustStarted.Companion;
        beginStructure.m(descriptor, 0, ControllingUserSerializer.INSTANCE, value.controllingUser);
        beginStructure.m(descriptor, 1, shared.library.tortador.startstop.domain.JustStarted.serializers[1], value.appliedTimestamp);
        beginStructure.c(descriptor);
    }

    @Override
    public void d() {
    }

    @Override
    public Object e(jl.c_2 decoder) {
        bh.g_2.o(decoder, "decoder");
        PluginGeneratedSerialDescriptor justStartedDescriptor = JustStartedSerializer.descriptor;
        jl.a_2 beginStructure = decoder.b(justStartedDescriptor);
        hl.b_2[] serializers = shared.library.tortador.startstop.domain.JustStarted.serializers;
        beginStructure.o();
        // Bit mask of the fields that were read
        int presentFields = 0;
        boolean reading = true;
        ControllingUser controllingUser = null;
        Long appliedTimestamp = null;
        while (reading) {
            // -1 ends reading; an index outside 0 and 1 throws instead of being ignored.
            int index = beginStructure.j(justStartedDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index == 0) {
                    // A repeated index overwrites the local with the new read and leaves its bit
                    // set.
                    controllingUser = (ControllingUser) beginStructure.l(justStartedDescriptor, 0, ControllingUserSerializer.INSTANCE, controllingUser);
                    presentFields |= 1;
                } else if (index == 1) {
                    appliedTimestamp = (Long) beginStructure.l(justStartedDescriptor, 1, serializers[1], appliedTimestamp);
                    // With both fields read the mask is 3, passed unchanged to the JustStarted
                    // constructor.
                    presentFields |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
        }
        beginStructure.c(justStartedDescriptor);
        return new shared.library.tortador.startstop.domain.JustStarted(presentFields, controllingUser, appliedTimestamp);
    }
}
