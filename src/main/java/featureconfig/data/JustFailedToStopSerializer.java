package featureconfig.data;

import app.codec.Decoder;
import app.codec.Encoder;
import app.codec.StructuredDecoder;
import app.codec.StructuredEncoder;
import app.serialization.builtins.GeneratedSerializer;
import descriptors.SerialDescriptor;
import encoders.ElementEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.f_2;
import runtime.Intrinsics;
import serialization.KSerializer;
import shared.library.tortador.RHStartStopError;
import shared.library.tortador.startstop.domain.JustFailedToStop;
import shared.library.tortador.startstop.domain.RHStartStopErrorSerializer;

/**
 * Serializer for JustFailedToStop with one element, "error", at index 0, encoded through
 * RHStartStopErrorSerializer.
 */
public final class JustFailedToStopSerializer implements GeneratedSerializer {
    public static final JustFailedToStopSerializer INSTANCE;
    public static final f_2 descriptor;

    static {
        final JustFailedToStopSerializer instance = new JustFailedToStopSerializer();
        INSTANCE = instance;
        // The element count of 1 must agree with the single index handled during decoding.
        final f_2 descriptor2 = new f_2("shared.library.tortador.startstop.domain.RHStartStopRequestState.Failure.JustFailedToStop", instance, 1);
        descriptor2.b("error", false);
        descriptor = descriptor2;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return JustFailedToStopSerializer.descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] { RHStartStopErrorSerializer.INSTANCE };
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor descriptor = this.getDescriptor();
        final StructuredDecoder beginStructure = decoder.beginStructure(descriptor);
        // The result is ignored; decoding always proceeds index by index.
        beginStructure.decodeSequentially();
        boolean b2 = true;
        RHStartStopError rhStartStopError = null;
        int n = 0;
        while (b2) {
            // -1 finishes the structure; any index besides 0 throws UnknownFieldException.
            final int elementIndex = beginStructure.decodeElementIndex(descriptor);
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    throw new UnknownFieldException(elementIndex);
                }
                // The prior value is handed in, so a repeated index decodes over it.
                rhStartStopError = (RHStartStopError)beginStructure.decodeSerializableElement(descriptor, 0, RHStartStopErrorSerializer.INSTANCE, rhStartStopError);
                // Bit 0x1 records the error field; the constructor receives this mask with the
                // value.
                n |= 0x1;
            }
            else {
                b2 = false;
            }
        }
        beginStructure.endStructure(descriptor);
        return new JustFailedToStop(n, rhStartStopError);
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(o, "value");
        final JustFailedToStop justFailedToStop = (JustFailedToStop)o;
        final SerialDescriptor descriptor = this.getDescriptor();
        // Writes the only element at index 0.
        final StructuredEncoder beginStructure = encoder.beginStructure(descriptor);
        ((ElementEncoder)beginStructure).encodeSerializableElement(descriptor, 0, RHStartStopErrorSerializer.INSTANCE, justFailedToStop.error);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public void reset() {
    }
}
