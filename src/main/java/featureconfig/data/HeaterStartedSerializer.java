package featureconfig.data;

import app.serialization.builtins.e0_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.coroutines.resume.d0_2;

/**
 * Serializer for HeaterStarted with two required elements. The index of each element must be the
 * same in the descriptor, in encode, in decode and in the presentFields bit (1 << index).
 */
public final class HeaterStartedSerializer implements e0_2 {

    public static final HeaterStartedSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // receives INSTANCE; swapping these lines would pass null.
        HeaterStartedSerializer serializer = new HeaterStartedSerializer();
        INSTANCE = serializer;
        // The serial name is a fixed string, not derived from this class. It alone separates this
        // type from JustStarted, which has the same two elements.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("shared.library.tortador.startstop.domain.RHStartStopRequestState.Success.HeaterStarted", INSTANCE, 2);
        generatedDescriptor.addElement("controllingUser", false);
        // The false flag marks neither element as optional.
        generatedDescriptor.addElement("appliedTimestamp", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public il.g_2 a() {
        return descriptor;
    }

    @Override
    public hl.b_2[] b() {
        hl.b_2[] serializers = shared.library.tortador.startstop.domain.HeaterStarted.serializers;
        return new hl.b_2[]{d0_2.E(ControllingUserSerializer.INSTANCE), d0_2.E(serializers[1])};
    }

    @Override
    public void c(jl.d_2 encoder, Object o) {
        shared.library.tortador.startstop.domain.HeaterStarted value = (shared.library.tortador.startstop.domain.HeaterStarted) o;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(value, "value");
        PluginGeneratedSerialDescriptor descriptor = HeaterStartedSerializer.descriptor;
        jl.b_2 beginStructure = encoder.b(descriptor);
        HeaterStartedSerializerAccessor companion = shared.library.tortador.startstop.domain.HeaterStarted.Companion;
        beginStructure.m(descriptor, 0, ControllingUserSerializer.INSTANCE, value.controllingUser);
        beginStructure.m(descriptor, 1, shared.library.tortador.startstop.domain.HeaterStarted.serializers[1], value.appliedTimestamp);
        beginStructure.c(descriptor);
    }

    @Override
    public void d() {
    }

    @Override
    public Object e(jl.c_2 decoder) {
        bh.g_2.o(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = HeaterStartedSerializer.descriptor;
        jl.a_2 beginStructure = decoder.b(descriptor);
        hl.b_2[] serializers = shared.library.tortador.startstop.domain.HeaterStarted.serializers;
        beginStructure.o();
        ControllingUser controllingUser = null;
        // Bit mask of the fields that were read
        int presentFields = 0;
        boolean reading = true;
        Long appliedTimestamp = null;
        while (reading) {
            // -1 ends the structure; any index other than 0 or 1 throws UnknownFieldException
            // instead of being skipped.
            int index = beginStructure.j(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                controllingUser = (ControllingUser) beginStructure.l(descriptor, 0, ControllingUserSerializer.INSTANCE, controllingUser);
                // With both fields read the mask is 3 (1 | 2); it is passed unchanged to the
                // HeaterStarted constructor.
                presentFields |= 1;
            } else if (index == 1) {
                appliedTimestamp = (Long) beginStructure.l(descriptor, 1, serializers[1], appliedTimestamp);
                presentFields |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.c(descriptor);
        return new shared.library.tortador.startstop.domain.HeaterStarted(presentFields, controllingUser, appliedTimestamp);
    }
}
