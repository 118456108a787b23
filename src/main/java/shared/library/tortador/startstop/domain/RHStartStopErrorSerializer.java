package shared.library.tortador.startstop.domain;

import com.google.android.gms.internal.measurement.n5_2;

import kotlin.Unit;

import kotlinx.serialization.SerializationException;

import shared.library.tortador.RHStartStopError;
import shared.library.tortador.RHStartStopError2;

public final class RHStartStopErrorSerializer implements hl.b_2 {
    public static final RHStartStopErrorSerializer INSTANCE = new RHStartStopErrorSerializer();
    /**
     * Declares a single element, index 0, which carries the error code.
     */
    public static final kotlinx.serialization.descriptors.a_2 descriptor = kotlinx.serialization.descriptors.b_2.b("RHStartStopError", new il.g_2[0], RHStartStopErrorSerializer$descriptor$1.INSTANCE);

    @Override
    public final il.g_2 a() {
        return descriptor;
    }

    @Override
    public final Object e(jl.c_2 decoder) {
        bh.g_2.o(decoder, "decoder");
        kotlinx.serialization.descriptors.a_2 serialDescriptor = descriptor;
        jl.a_2 beginStructure = decoder.b(serialDescriptor);
        // The code keeps this starting value when the input has no element 0.
        String code = "";
        while (true) {
            // -1 ends the structure, and any index other than 0 throws SerializationException. A
            // repeated index 0 overwrites the code, so the last one wins.
            int decodeElementIndex = beginStructure.j(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex != 0) {
                throw new SerializationException(n5_2.i("Unexpected index ", decodeElementIndex));
            } else {
                code = beginStructure.d(serialDescriptor, 0);
            }
        }
        Unit unit = Unit.INSTANCE;
        beginStructure.c(serialDescriptor);
        RHStartStopError2 companion = RHStartStopError.Companion;
        // An unlisted code comes back as UnknownError instead of failing the decode.
        return RHStartStopError2.fromErrorCode(code);
    }

    @Override
    public final void c(jl.d_2 encoder, Object obj) {
        RHStartStopError rHStartStopError = (RHStartStopError) obj;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(rHStartStopError, "value");
        kotlinx.serialization.descriptors.a_2 serialDescriptor = descriptor;
        jl.b_2 beginStructure = encoder.b(serialDescriptor);
        // Only the code is written, and decoding rebuilds the object from it.
        String code = rHStartStopError.getCode();
        n9.a_2 compositeEncoder = (n9.a_2) beginStructure;
        compositeEncoder.D(serialDescriptor, 0, code);
        compositeEncoder.c(serialDescriptor);
    }
}
