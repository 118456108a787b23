/*
 * Serializes RHTimersError as a structure with a single string element, the error code. serialize
 * writes value.getCode() at index 0. deserialize reads elements until the decoder reports the end,
 * keeps the last code it saw, and then maps that code to an error object. One code maps to
 * NoAccess, and every other string maps to UnknownError. The shared static descriptor describes
 * the structure in both directions.
 */
package shared.library.tortador.timers.domain;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import shared.library.tortador.RHTimersError;
import shared.library.tortador.startstop.domain.RHErrorCodeDescriptorBuilder;

public final class RHTimersErrorSerializer implements KSerializer<RHTimersError> {
    public static final RHTimersErrorSerializer INSTANCE = new RHTimersErrorSerializer();
    public static final SerialDescriptor descriptor;

    static {
        // The element layout comes from RHErrorCodeDescriptorBuilder, and the code below assumes
        // that layout has one string element at index 0.
        descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("RHTimersError", new SerialDescriptor[0], RHErrorCodeDescriptorBuilder.INSTANCE);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, RHTimersError value) {
        SerialDescriptor descriptor = RHTimersErrorSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Only the code string is encoded; nothing else on the error value is written.
        compositeEncoder.encodeStringElement(descriptor, 0, value.getCode());
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final RHTimersError deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RHTimersErrorSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // This value stays unchanged when no element 0 arrives, and it is then compared like any
        // decoded code.
        String errorString = "";

        while(true) {
            while(true) {
                int index;
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once every element has
                // been read.
                if ((index = compositeDecoder.decodeElementIndex(descriptor)) == -1) {
                    Unit unit = Unit.INSTANCE;
                    // endStructure is called before either return so the decoder can finish the
                    // structure it opened.
                    compositeDecoder.endStructure(descriptor);
                    RHTimersError.NoAccess invoke = RHTimersError.NoAccess.INSTANCE;
                    // Decoding "001-01-01-01" gives NoAccess, and any other string gives
                    // UnknownError, so an unrecognised code never makes decoding fail.
                    if (Intrinsics.areEqual(errorString, "001-01-01-01")) {
                        return (RHTimersError)invoke;
                    }

                    return (RHTimersError)RHTimersError.UnknownError.INSTANCE;
                }

                // Any index other than 0 throws, so extra fields in the input are rejected rather
                // than skipped.
                if (index != 0) {
                    throw new SerializationException("Unexpected index " + index);
                }

                // If element 0 appears twice, the later value replaces the earlier one.
                errorString = compositeDecoder.decodeStringElement(descriptor, 0);
            }
        }
    }
}
