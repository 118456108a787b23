package featureconfig.data;

import app.serialization.builtins.e0_2;
import app.serialization.builtins.l0_2;
import app.serialization.builtins.l1_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.coroutines.resume.d0_2;

/**
 * Serializer for RHStartStopSettingsRequest with eight required elements. Each element's index n
 * appears in the descriptor, in encode, in decode and as bit 1 << n in presentFields, so all four
 * must change together.
 */
public final class RequestSettingsSerializer implements e0_2 {

    /**
     * Initialized in its declaration, which runs before the static block, so INSTANCE is non-null
     * when it is handed to the descriptor.
     */
    public static final RequestSettingsSerializer INSTANCE = new RequestSettingsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 8 must match the eight addElement calls and the eight-bit check in the
        // RHStartStopSettingsRequest constructor.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("shared.library.tortador.startstop.domain.RHStartStopSettingsRequest", INSTANCE, 8);
        generatedDescriptor.addElement("requestId", false);
        generatedDescriptor.addElement("startEngineHeater", false);
        generatedDescriptor.addElement("startCabinHeater", false);
        generatedDescriptor.addElement("cabTemperatureInCelsius", false);
        generatedDescriptor.addElement("durationInMinutes", false);
        generatedDescriptor.addElement("controllingUser", false);
        generatedDescriptor.addElement("appliedTimestamp", false);
        // requestState must stay at index 7 because its serializer is taken from
        // RHStartStopSettingsRequest.serializers[7].
        generatedDescriptor.addElement("requestState", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public il.g_2 a() {
        return descriptor;
    }

    @Override
    public hl.b_2[] b() {
        hl.b_2[] serializers = RHStartStopSettingsRequest.serializers;
        // Entries follow descriptor indices 0 to 7. requestState alone is not passed through
        // d0_2.E; it is also the one field the public constructor null-checks.
        return new hl.b_2[] {
                d0_2.E(l1_2.a),
                d0_2.E(kl.g_2.a),
                d0_2.E(kl.g_2.a),
                d0_2.E(l0_2.a),
                d0_2.E(l0_2.a),
                d0_2.E(ControllingUserSerializer.INSTANCE),
                d0_2.E(serializers[6]),
                serializers[7]
        };
    }

    @Override
    public void c(jl.d_2 encoder, Object obj) {
        RHStartStopSettingsRequest value = (RHStartStopSettingsRequest) obj;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        jl.b_2 beginStructure = encoder.b(descriptor);

        RequestSettingsSerializerAccessor companion = RHStartStopSettingsRequest.Companion;
        beginStructure.m(serialDescriptor, 0, l1_2.a, value.requestId);
        beginStructure.m(serialDescriptor, 1, kl.g_2.a, value.startEngineHeater);
        beginStructure.m(serialDescriptor, 2, kl.g_2.a, value.startCabinHeater);
        beginStructure.m(serialDescriptor, 3, l0_2.a, value.cabTemperatureInCelsius);
        beginStructure.m(serialDescriptor, 4, l0_2.a, value.durationInMinutes);
        beginStructure.m(serialDescriptor, 5, ControllingUserSerializer.INSTANCE, value.controllingUser);
        hl.b_2[] serializers = RHStartStopSettingsRequest.serializers;
        // requestState is written next through n9.a_2.C rather than m. The cast throws
        // ClassCastException if the structure encoder is of another type.
        beginStructure.m(serialDescriptor, 6, serializers[6], value.appliedTimestamp);
        ((n9.a_2) beginStructure).C(serialDescriptor, 7, serializers[7], value.requestState);
        beginStructure.c(serialDescriptor);
    }

    @Override
    public void d() {
    }

    @Override
    public Object e(jl.c_2 decoder) {
        bh.g_2.o(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        jl.a_2 beginStructure = decoder.b(descriptor);
        hl.b_2[] serializers = RHStartStopSettingsRequest.serializers;
        beginStructure.o();
        // Bit mask of the fields that were read
        int presentFields = 0;
        String requestId = null;
        Boolean startEngineHeater = null;
        Boolean startCabinHeater = null;
        Integer cabTemperatureInCelsius = null;
        Integer durationInMinutes = null;
        ControllingUser controllingUser = null;
        Long appliedTimestamp = null;
        shared.library.tortador.startstop.domain.RHStartStopRequestState requestState = null;
        boolean reading = true;

        while (reading) {
            // -1 ends the loop; any index outside 0 to 7 throws UnknownFieldException.
            int index = beginStructure.j(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    requestId = (String) beginStructure.l(serialDescriptor, 0, l1_2.a, requestId);
                    presentFields |= 1;
                    break;
                case 1:
                    startEngineHeater = (Boolean) beginStructure.l(serialDescriptor, 1, kl.g_2.a, startEngineHeater);
                    presentFields |= 2;
                    break;
                case 2:
                    startCabinHeater = (Boolean) beginStructure.l(serialDescriptor, 2, kl.g_2.a, startCabinHeater);
                    presentFields |= 4;
                    break;
                case 3:
                    cabTemperatureInCelsius = (Integer) beginStructure.l(serialDescriptor, 3, l0_2.a, cabTemperatureInCelsius);
                    presentFields |= 8;
                    break;
                case 4:
                    durationInMinutes = (Integer) beginStructure.l(serialDescriptor, 4, l0_2.a, durationInMinutes);
                    presentFields |= 16;
                    break;
                case 5:
                    controllingUser = (ControllingUser) beginStructure.l(serialDescriptor, 5, ControllingUserSerializer.INSTANCE, controllingUser);
                    presentFields |= 32;
                    break;
                case 6:
                    appliedTimestamp = (Long) beginStructure.l(serialDescriptor, 6, serializers[6], appliedTimestamp);
                    presentFields |= 64;
                    break;
                case 7:
                    // requestState is read with G, while the other seven use l.
                    requestState = (shared.library.tortador.startstop.domain.RHStartStopRequestState) beginStructure.G(serialDescriptor, 7, serializers[7], requestState);
                    // Reading all eight gives 255 (1+2+4+8+16+32+64+128). If durationInMinutes is
                    // missing the mask is 239, which the constructor rejects.
                    presentFields |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.c(serialDescriptor);
        return new RHStartStopSettingsRequest(presentFields, requestId, startEngineHeater, startCabinHeater, cabTemperatureInCelsius, durationInMinutes, controllingUser, appliedTimestamp, requestState);
    }
}
