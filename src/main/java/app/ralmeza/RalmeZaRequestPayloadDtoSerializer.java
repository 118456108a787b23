/*
 * Reads and writes RalmeZaRequestPayloadDto as a two-element structure: validFromTime at index 0
 * and requestedTemperature at index 1. Unlike the grade and category serializers, it uses the
 * primitive string and int element calls rather than nullable serializable ones. Neither value is
 * therefore decoded or encoded as null. deserialize loops over element indices until -1, sets a
 * mask bit per element, and leaves the required-element check to the DTO constructor.
 */
package app.ralmeza;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RalmeZaRequestPayloadDtoSerializer implements GeneratedSerializer<RalmeZaRequestPayloadDto> {

    public static final RalmeZaRequestPayloadDtoSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RalmeZaRequestPayloadDtoSerializer ralmeZaRequestPayloadDtoSerializer = new RalmeZaRequestPayloadDtoSerializer();
        INSTANCE = ralmeZaRequestPayloadDtoSerializer;
        // The descriptor reports this serial name rather than the Java class name. It ends in DTO,
        // as the toString prefix does.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "shared.library.ralmeza.domain.RalmeZaRequestPayloadDTO",
                ralmeZaRequestPayloadDtoSerializer, 2);
        serialDescriptor.addElement("validFromTime", false);
        serialDescriptor.addElement("requestedTemperature", false);
        descriptor = serialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // These are plain serializers, not nullable ones. This matches the decodeStringElement and
        // decodeIntElement calls in deserialize.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public RalmeZaRequestPayloadDto deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // the result is not used; elements are always read by index
        compositeDecoder.decodeSequentially();
        String validFromTime = null;
        // The int needs some starting value. If the element never arrives, the constructor's mask
        // check throws before this 0 can be used.
        int requestedTemperature = 0;
        // bit n is set once element n has been read
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                validFromTime = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else {
                // Any index other than -1, 0 or 1 aborts with UnknownFieldException instead of
                // being skipped.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                requestedTemperature = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                seenMask |= 2;
            }
        }
        // The structure is closed before the constructor checks the mask.
        compositeDecoder.endStructure(serialDescriptor);
        return new RalmeZaRequestPayloadDto(seenMask, validFromTime, requestedTemperature);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, RalmeZaRequestPayloadDto ralmeZaRequestPayloadDto) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(ralmeZaRequestPayloadDto, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The string goes first as element 0 and the int second as element 1, written with the
        // primitive element calls to mirror deserialize.
        compositeEncoder.encodeStringElement(serialDescriptor, 0,
                ralmeZaRequestPayloadDto.validFromTime);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, ralmeZaRequestPayloadDto.requestedTemperature);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
