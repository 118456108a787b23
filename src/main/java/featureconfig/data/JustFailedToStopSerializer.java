/*
 * Converts RequestFailed to and from kotlinx.serialization form using one instance and a
 * descriptor, both set up in the static block. serialize writes the error as element 0 through
 * RHStartStopErrorSerializer. deserialize iterates over the indices the decoder yields, decodes
 * the error at index 0, and passes a bit mask of the elements found, together with the error, to
 * the RequestFailed constructor.
 */
package featureconfig.data;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import shared.library.tortador.RHStartStopError;
import shared.library.tortador.startstop.domain.RequestFailed;
import shared.library.tortador.startstop.domain.RHStartStopErrorSerializer;

/**
 * Serializer for RequestFailed with one element, "error", at index 0, encoded through
 * RHStartStopErrorSerializer.
 */
public final class JustFailedToStopSerializer implements GeneratedSerializer {
    public static final JustFailedToStopSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final JustFailedToStopSerializer instance = new JustFailedToStopSerializer();
        INSTANCE = instance;
        // This serial name, not the RequestFailed class name, appears in encoded data; the element
        // count 1 matches the single addElement call.
        final PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("shared.library.tortador.startstop.domain.RHStartStopRequestState.Failure.JustFailedToStop", instance, 1);
        descriptor2.addElement("error", false);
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
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The result is not used, so every decoder goes through the loop below.
        beginStructure.decodeSequentially();
        boolean b2 = true;
        RHStartStopError rhStartStopError = null;
        int n = 0;
        while (b2) {
            // -1 stops the loop. Index 0 decodes the error and sets bit 1 of the mask, and other
            // indices throw UnknownFieldException.
            final int elementIndex = beginStructure.decodeElementIndex(descriptor);
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    throw new UnknownFieldException(elementIndex);
                }
                // The previously decoded error is supplied as the previous value, and it is null
                // on the first pass.
                rhStartStopError = (RHStartStopError)beginStructure.decodeSerializableElement(descriptor, 0, RHStartStopErrorSerializer.INSTANCE, rhStartStopError);
                n |= 0x1;
            }
            else {
                b2 = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // If no error element arrived, RequestFailed gets mask 0 and a null error.
        return new RequestFailed(n, rhStartStopError);
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(o, "value");
        final RequestFailed justFailedToStop = (RequestFailed)o;
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        ((CompositeEncoder)beginStructure).encodeSerializableElement(descriptor, 0, RHStartStopErrorSerializer.INSTANCE, justFailedToStop.getError());
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
