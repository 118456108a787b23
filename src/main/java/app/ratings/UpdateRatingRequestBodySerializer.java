package app.ratings;

import app.animation.BezierControls;
import app.codec.Decoder;
import app.codec.Encoder;
import app.codec.StructuredDecoder;
import app.codec.StructuredEncoder;
import app.runtime.Intrinsics;
import app.serialization.KSerializer;
import app.serialization.builtins.GeneratedSerializer;
import app.serialization.builtins.IntSerializer;
import app.serialization.builtins.IntSerializer2;
import app.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Reads and writes UpdateRatingRequestBody. Here type and id are non-null strings and rating is a
 * plain int, so no nullable wrappers are used.
 */
public final class UpdateRatingRequestBodySerializer implements GeneratedSerializer {

    public static final UpdateRatingRequestBodySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow index order: type, id, then rating.
        return new KSerializer[]{IntSerializer2.INSTANCE, IntSerializer2.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object thisRequestBody) {
        UpdateRatingRequestBody self = (UpdateRatingRequestBody) thisRequestBody;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        StructuredEncoder output = encoder.beginStructure(descriptor);
        // The structure encoder must be a BezierControls, or this cast throws ClassCastException
        // before anything is written.
        BezierControls elementEncoder = (BezierControls) output;
        elementEncoder.encodeStringElement(descriptor, 0, self.type);
        elementEncoder.encodeStringElement(descriptor, 1, self.id);
        // encodeIntElement takes the index first and the descriptor last, unlike the string calls
        // above.
        elementEncoder.encodeIntElement(2, self.rating, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String type = null;
        // rating starts at 0. A missing rating still fails in the constructor, because bit 4 stays
        // unset.
        int rating = 0;
        String id = null;
        int seen = 0;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = UpdateRatingRequestBodySerializer.descriptor;
        StructuredDecoder input = decoder.beginStructure(descriptor);
        input.close();
        boolean readElements = true;
        while (readElements) {
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // Index -1 ends the loop, and any index other than 0 to 2 throws
                        // UnknownFieldException.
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
        // The deserializing constructor takes rating before type and id.
        return new UpdateRatingRequestBody(seen, rating, type, id);
    }

    @Override
    public final void initialize() {
    }

    static {
        UpdateRatingRequestBodySerializer updateRatingRequestBodySerializer = new UpdateRatingRequestBodySerializer();
        instance = updateRatingRequestBodySerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.ratings.UpdateRatingRequestBody", updateRatingRequestBodySerializer, 3);
        // Names in index order are type, id and rating. false marks each as not optional.
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("rating", false);
        descriptor = serialDescriptor;
    }
}
