/*
 * Encodes and decodes UpdateRatingRequestBody as three non-nullable elements: type and id as
 * strings, rating as an int. serialize writes them in index order through the typed element
 * methods. deserialize reads them in any order, records a bit per element and hands the mask to
 * the body's checking constructor. The static descriptor fixes the names and indices for both
 * directions.
 */
package app.ratings;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UpdateRatingRequestBodySerializer implements GeneratedSerializer {

    public static final UpdateRatingRequestBodySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Plain, non-nullable serializers in index order, matching the encodeStringElement and
        // encodeIntElement calls in serialize.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object thisRequestBody) {
        UpdateRatingRequestBody self = (UpdateRatingRequestBody) thisRequestBody;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The structure encoder must be a CompositeEncoder, or this cast throws ClassCastException
        // before anything is written.
        CompositeEncoder elementEncoder = (CompositeEncoder) output;
        // String elements go through encodeStringElement, which takes a non-null String.
        elementEncoder.encodeStringElement(descriptor, 0, self.type);
        elementEncoder.encodeStringElement(descriptor, 1, self.id);
        // rating is a primitive int and is always written, with no null case.
        elementEncoder.encodeIntElement(descriptor, 2, self.rating);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String type = null;
        // rating starts at 0. If its element never arrives, bit 4 stays clear and the constructor
        // throws, so this 0 is never kept.
        int rating = 0;
        String id = null;
        int seen = 0;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = UpdateRatingRequestBodySerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        boolean readElements = true;
        while (readElements) {
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // Reads the int directly; bit 4 (1 << 2) records it.
                        rating = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                    } else {
                        id = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    }
                } else {
                    type = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
            } else {
                readElements = false;
            }
        }
        input.endStructure(descriptor);
        // Passes seen, rating, type and id in the bitmask constructor's order. A full read gives
        // seen = 1 | 2 | 4 = 7.
        return new UpdateRatingRequestBody(seen, rating, type, id);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    static {
        UpdateRatingRequestBodySerializer updateRatingRequestBodySerializer = new UpdateRatingRequestBodySerializer();
        instance = updateRatingRequestBodySerializer;
        // Serial name and element count 3. The three addElement calls below fix type at index 0,
        // id at 1 and rating at 2.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.ratings.UpdateRatingRequestBody", updateRatingRequestBodySerializer, 3);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("rating", false);
        descriptor = serialDescriptor;
    }
}
