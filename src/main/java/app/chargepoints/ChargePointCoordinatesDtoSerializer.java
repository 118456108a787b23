/*
 * Writes and reads ChargePointCoordinatesDto as a two-element structure of doubles, with latitude
 * at index 0 and longitude at index 1. The static block builds the descriptor that serialize,
 * deserialize and the DTO's missing-field check all share. Decoding reads indexes in whatever
 * order the decoder reports them and records each one in a bit mask. It leaves the completeness
 * check to the DTO constructor.
 */
package app.chargepoints;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.DoubleSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ChargePointCoordinatesDtoSerializer implements GeneratedSerializer {
    /**
     * INSTANCE must be declared before the static block. Static fields initialize in textual
     * order, and the descriptor constructor is given INSTANCE.
     */
    public static final ChargePointCoordinatesDtoSerializer INSTANCE = new ChargePointCoordinatesDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("shared.library.chargepoints.domain.ChargePointCoordinatesDto",
                INSTANCE, 2);
        // The false argument marks each element as not optional in the descriptor.
        generated.addElement("latitude", false);
        generated.addElement("longitude", false);
        descriptor = generated;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        // Both slots share DoubleSerializer.INSTANCE, which matches the two encodeDoubleElement
        // calls in serialize.
        serializers[1] = serializers[0] = DoubleSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChargePointCoordinatesDto value = (ChargePointCoordinatesDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = ChargePointCoordinatesDtoSerializer.descriptor;
        CompositeEncoder structured = encoder.beginStructure(descriptor);
        structured.encodeDoubleElement(descriptor, 0, value.latitude);
        structured.encodeDoubleElement(descriptor, 1, value.longitude);
        structured.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = ChargePointCoordinatesDtoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The boolean returned by decodeSequentially is not used. The loop below always reads
        // element by element through decodeElementIndex.
        composite.decodeSequentially();
        // Bit 0 is set for latitude and bit 1 for longitude. A payload with only latitude ends
        // with seen = 1, which the constructor rejects.
        int seen = 0;
        double latitude = 0.0;
        double longitude = 0.0;
        int decoding = 1;
        while (decoding != 0) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any other index besides 0 and
            // 1 throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    longitude = composite.decodeDoubleElement(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                latitude = composite.decodeDoubleElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            decoding = 0;
        }
        // endStructure runs before construction, so a missing-field exception from the constructor
        // is raised after the decoder has closed the structure.
        composite.endStructure(descriptor);
        return new ChargePointCoordinatesDto(seen, latitude, longitude);
    }
}
