package app.ratings;

import app.codec.Decoder;
import app.codec.Encoder;
import app.codec.StructuredDecoder;
import app.codec.StructuredEncoder;
import app.coroutines.resume.AppUtils;
import app.runtime.Intrinsics;
import app.serialization.KSerializer;
import app.serialization.builtins.GeneratedSerializer;
import app.serialization.builtins.IntSerializer;
import app.serialization.builtins.IntSerializer2;
import app.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Reads and writes RatingsResponseDto as three nullable elements: type (0), id (1) and rating (2).
 */
public final class RatingsResponseDtoSerializer implements GeneratedSerializer {

    public static final RatingsResponseDtoSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries must follow element index order: two nullable strings via IntSerializer2, then a
        // nullable Integer via IntSerializer.
        return new KSerializer[]{AppUtils.toNullableSerializer(IntSerializer2.INSTANCE), AppUtils.toNullableSerializer(IntSerializer2.INSTANCE), AppUtils.toNullableSerializer(IntSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object thisRequestBody) {
        RatingsResponseDto self = (RatingsResponseDto) thisRequestBody;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        // All three elements are written even when null, since the descriptor marks none as
        // optional.
        StructuredEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, IntSerializer2.INSTANCE, self.type);
        output.encodeSerializableElement(descriptor, 1, IntSerializer2.INSTANCE, self.id);
        output.encodeSerializableElement(descriptor, 2, IntSerializer.INSTANCE, self.rating);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String type = null;
        String id = null;
        Integer rating = null;
        // seen gets bit 1 for type, 2 for id and 4 for rating, so a complete read gives 7.
        int seen = 0;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = RatingsResponseDtoSerializer.descriptor;
        StructuredDecoder input = decoder.beginStructure(descriptor);
        input.close();
        boolean readElements = true;
        // Loops until the decoder returns -1. Any index other than 0 to 2 throws
        // UnknownFieldException.
        while (readElements) {
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        rating = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, rating);
                        seen |= 4;
                    } else {
                        id = (String) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer2.INSTANCE, id);
                        seen |= 2;
                    }
                } else {
                    type = (String) input.decodeNullableSerializableElement(descriptor, 0, IntSerializer2.INSTANCE, type);
                    seen |= 1;
                }
            } else {
                readElements = false;
            }
        }
        input.endStructure(descriptor);
        // The constructor checks that all three bits are set. A field that was present with a null
        // value still counts as read.
        return new RatingsResponseDto(seen, type, id, rating);
    }

    @Override
    public final void initialize() {
    }

    static {
        RatingsResponseDtoSerializer ratingsResponseDtoSerializer = new RatingsResponseDtoSerializer();
        instance = ratingsResponseDtoSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.ratings.RatingsResponseDto", ratingsResponseDtoSerializer, 3);
        // false marks each element as not optional.
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("rating", false);
        descriptor = serialDescriptor;
    }
}
