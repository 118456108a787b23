/*
 * Writes an RHStartStopError as a structure with one string element, its code. Reading turns that
 * code back into an error through RHStartStopErrorCompanion.fromErrorCode. Both directions share a
 * single descriptor named RHStartStopError, whose elements are declared by
 * RHErrorCodeDescriptorBuilder, and both use index 0 for the code.
 */
package shared.library.tortador.startstop.domain;

import kotlin.Unit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import shared.library.tortador.RHStartStopError;
import shared.library.tortador.RHStartStopErrorCompanion;

public final class RHStartStopErrorSerializer implements KSerializer<RHStartStopError> {
    public static final RHStartStopErrorSerializer INSTANCE = new RHStartStopErrorSerializer();
    /**
     * Built once, when the class loads. Because serialize and deserialize both address index 0,
     * the builder has to declare the code element first.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("RHStartStopError", new SerialDescriptor[0], RHErrorCodeDescriptorBuilder.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The result depends only on the code string, so any other state the error object held is not
     * restored.
     */
    @Override
    public final RHStartStopError deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // If no element 0 is read, this initial value is passed unchanged to fromErrorCode.
        String code = "";
        while (true) {
            // The loop runs until the decoder returns -1, which marks the end of the structure. A
            // repeated element 0 overwrites code, so the last value wins.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex != 0) {
                // Any other index, whether 1 or a negative value other than -1, aborts the decode
                // with a SerializationException.
                throw new SerializationException("Unexpected index " + decodeElementIndex);
            } else {
                code = beginStructure.decodeStringElement(serialDescriptor, 0);
            }
        }
        Unit unit = Unit.INSTANCE;
        // endStructure is reached only when the loop ends normally. An exception above skips it.
        beginStructure.endStructure(serialDescriptor);
        return RHStartStopErrorCompanion.fromErrorCode(code);
    }

    @Override
    public final void serialize(Encoder encoder, RHStartStopError rHStartStopError) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The value returned by getCode() is written unchanged as element 0, matching the index
        // that deserialize reads.
        String code = rHStartStopError.getCode();
        beginStructure.encodeStringElement(serialDescriptor, 0, code);
        beginStructure.endStructure(serialDescriptor);
    }
}
