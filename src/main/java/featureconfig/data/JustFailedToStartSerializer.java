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
import shared.library.tortador.startstop.domain.JustFailedToStart;
import shared.library.tortador.startstop.domain.RHStartStopErrorSerializer;

/**
 * Serializer for JustFailedToStart with one element, "error", at index 0, encoded through
 * RHStartStopErrorSerializer.
 */
public final class JustFailedToStartSerializer implements GeneratedSerializer {
    public static final JustFailedToStartSerializer INSTANCE;
    public static final f_2 descriptor;

    static {
        final JustFailedToStartSerializer instance = new JustFailedToStartSerializer();
        INSTANCE = instance;
        // The element count of 1 must match the single index handled in deserialize.
        final f_2 descriptor2 = new f_2("shared.library.tortador.startstop.domain.RHStartStopRequestState.Failure.JustFailedToStart", instance, 1);
        descriptor2.b("error", false);
        descriptor = descriptor2;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return JustFailedToStartSerializer.descriptor;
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
        // The result is ignored, so fields are always read by index.
        beginStructure.decodeSequentially();
        boolean b2 = true;
        RHStartStopError rhStartStopError = null;
        int n = 0;
        while (b2) {
            // -1 ends the structure; an index other than 0 throws UnknownFieldException.
            final int elementIndex = beginStructure.decodeElementIndex(descriptor);
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    throw new UnknownFieldException(elementIndex);
                }
                // The earlier value is passed in, so a repeated index decodes over it.
                rhStartStopError = (RHStartStopError)beginStructure.decodeSerializableElement(descriptor, 0, RHStartStopErrorSerializer.INSTANCE, rhStartStopError);
                // Bit 0x1 marks error as seen; the constructor receives the mask along with the
                // value.
                n |= 0x1;
            }
            else {
                b2 = false;
            }
        }
        beginStructure.endStructure(descriptor);
        return new JustFailedToStart(n, rhStartStopError);
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(o, "value");
        final JustFailedToStart justFailedToStart = (JustFailedToStart)o;
        final SerialDescriptor descriptor = this.getDescriptor();
        // Writes the only element at index 0.
        final StructuredEncoder beginStructure = encoder.beginStructure(descriptor);
        ((ElementEncoder)beginStructure).encodeSerializableElement(descriptor, 0, RHStartStopErrorSerializer.INSTANCE, justFailedToStart.error);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public void reset() {
    }
}
