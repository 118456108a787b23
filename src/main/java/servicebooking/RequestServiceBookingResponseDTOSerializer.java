/*
 * Encodes and decodes the booking response as a two-element structure: a string under "data" at
 * index 0 and a boolean under "isSuccesful" at index 1. The static block builds the descriptor
 * once and marks data optional and the flag required. The response class's masked constructor also
 * reads this descriptor when it reports a missing field. Decoding collects values into locals plus
 * a bit mask, and that constructor fills defaults and enforces the required flag.
 */
package servicebooking;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class RequestServiceBookingResponseDTOSerializer implements GeneratedSerializer {
    public static final RequestServiceBookingResponseDTOSerializer INSTANCE = new RequestServiceBookingResponseDTOSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices: the string serializer for element 0 and the
        // boolean serializer for element 1.
        return new KSerializer[] { StringSerializer.INSTANCE, BooleanSerializer.INSTANCE };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RequestServiceBookingResponseDTO requestserviceBookingResponseDTO = (RequestServiceBookingResponseDTO) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(requestserviceBookingResponseDTO, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // "data" is only written when it differs from its default or defaults are encoded
        if (beginStructure.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(requestserviceBookingResponseDTO.data, "")) {
            ((CompositeEncoder) beginStructure).encodeStringElement(desc, 0, requestserviceBookingResponseDTO.data);
        }
        ((CompositeEncoder) beginStructure).encodeBooleanElement(desc, 1, requestserviceBookingResponseDTO.successful);
        beginStructure.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String current;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        beginStructure.decodeSequentially();
        boolean reading = true;
        // Each decoded element sets its bit, 1 for data and 2 for the flag, so the constructor can
        // tell an absent element from one that was read.
        int seenFields = 0;
        boolean successful = false;
        String data = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(desc);
            if (decodeElementIndex == -1) {
                current = data;
                reading = false;
            } else if (decodeElementIndex == 0) {
                current = beginStructure.decodeStringElement(desc, 0);
                seenFields |= 1;
            } else {
                if (decodeElementIndex != 1) {
                    // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                successful = beginStructure.decodeBooleanElement(desc, 1);
                seenFields |= 2;
                current = data;
            }
            // Every branch sets current, so this one assignment either keeps the previous data or
            // stores the string just read. If "data" appears twice, the last value is kept.
            data = current;
        }
        beginStructure.endStructure(desc);
        // Example: input that holds only the flag reaches this point with seenFields 2 and data
        // null, and the constructor replaces the null with "".
        return new RequestServiceBookingResponseDTO(seenFields, data, successful);
    }

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("shared.library.serviceevents.domain.servicebooking.RequestServiceBookingResponseDTO", INSTANCE, 2);
        // true marks data optional, so when it is absent bit 1 stays clear and decoding does not
        // fail.
        desc.addElement("data", true);
        // "isSuccesful" is the key the format reads and writes for the success flag, and false
        // makes it required.
        desc.addElement("isSuccesful", false);
        descriptor = desc;
    }
}
