package shared.library.devFeatureToggles2;

import il.g_2;

import java.util.Map;

import app.codec.d_2;

import app.serialization.builtins.e0_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.f_2;

/**
 * Serializer for DevFeatureTogglesModel, which has a single optional element at index 0.
 */
public final class DevFeatureTogglesModelSerializer implements e0_2 {
    public static final DevFeatureTogglesModelSerializer INSTANCE = new DevFeatureTogglesModelSerializer();
    public static final f_2 descriptor;

    static {
        f_2 serialDescriptor$kotlinx_serialization_core = new f_2(
                "shared.library.devFeatureToggles.domain.DevFeatureTogglesModel",
                INSTANCE,
                1
        );
        // The true flag marks the map as optional. When it is absent, e() substitutes a default.
        serialDescriptor$kotlinx_serialization_core.b("devFeatureTogglesMap", true);
        descriptor = serialDescriptor$kotlinx_serialization_core;
    }

    @Override
    public final g_2 a() {
        return descriptor;
    }

    @Override
    public final hl.b_2[] b() {
        hl.b_2[] ksera;
        ksera = new hl.b_2[1];
        // The model's own child serializer is reused, so encoding and decoding share one
        // definition.
        hl.b_2 serializer = DevFeatureTogglesModel.childSerializers[0];
        (ksera)[0] = serializer;
        return ksera;
    }

    @Override
    public final void c(d_2 encoder, Object obj) {
        DevFeatureTogglesModel value = (DevFeatureTogglesModel) obj;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(value, "value");
        f_2 serialDesc = descriptor;
        jl.b_2 output = encoder.b(serialDesc);
        DevFeatureTogglesModelCompanion companion = DevFeatureTogglesModel.Companion;
        // The optional map is written only when defaults are encoded or it differs from the empty default.
        if (output.h(serialDesc) || !bh.g_2.f(
                value.devFeatureTogglesMap,
                kotlin.collections.f_2.P1()
        )) {
            // output must be an n9.a_2 here, or the cast on the next call throws
            // ClassCastException.
            hl.b_2 serializer = DevFeatureTogglesModel.childSerializers[0];
            Map value2 = value.devFeatureTogglesMap;
            ((n9.a_2) output).C(serialDesc, 0, serializer, value2);
        }
        output.c(serialDesc);
    }

    @Override
    public final void d() {
    }

    @Override
    public final Object e(jl.c_2 decoder) {
        bh.g_2.o(decoder, "decoder");
        f_2 serialDesc = descriptor;
        jl.a_2 input = decoder.b(serialDesc);
        hl.b_2[] ksera = DevFeatureTogglesModel.childSerializers;
        input.o();
        boolean reading = true;
        Map linkedHashMap;
        linkedHashMap = null;
        int inputElementIndex = 0;
        while (reading) {
            int i = input.j(serialDesc);
            switch (i) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // A repeated element replaces the map read earlier.
                    linkedHashMap = (Map) input.G(serialDesc, 0,
                            ksera[0], linkedHashMap);
                    inputElementIndex |= 1;
                    break;
                default:
                    throw new UnknownFieldException(i);
            }
        }
        input.c(serialDesc);
        // The no-arg constructor leaves the map null. Both branches below assign it before the
        // object is returned.
        DevFeatureTogglesModel devFeatureTogglesModel = new DevFeatureTogglesModel();
        // When the element is absent, the same default that c() compares against is used. A map
        // omitted for being default therefore decodes to an equal value.
        if ((inputElementIndex & 1) == 0) {
            devFeatureTogglesModel.devFeatureTogglesMap = kotlin.collections.f_2.P1();
        } else {
            devFeatureTogglesModel.devFeatureTogglesMap = linkedHashMap;
        }
        return devFeatureTogglesModel;
    }
}
