/*
 * Encodes and decodes RatingsResponseDto as a structure of three nullable elements: type, id and
 * rating at indices 0, 1 and 2. serialize writes them in index order. deserialize accepts them in
 * any order, sets one bit per element read and leaves the presence check to the RatingsResponseDto
 * constructor. Both directions go through the single descriptor built in the static initializer.
 */
package app.ratings;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RatingsResponseDtoSerializer implements GeneratedSerializer {

    public static final RatingsResponseDtoSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries must follow element index order: two nullable strings via StringSerializer, then a
        // nullable Integer via IntSerializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object thisRequestBody) {
        // A null value passes this cast and is then rejected by checkNotNullParameter; an object
        // of any other type fails with ClassCastException.
        RatingsResponseDto self = (RatingsResponseDto) thisRequestBody;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Nullable element writes let a null type, id or rating reach the format as null.
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.type);
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.id);
        output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, self.rating);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String type = null;
        String id = null;
        Integer rating = null;
        int seen = 0;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // This local shadows the static field but refers to the same descriptor object.
        PluginGeneratedSerialDescriptor descriptor = RatingsResponseDtoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        boolean readElements = true;
        while (readElements) {
            // -1 signals the end of the structure. Indices 0, 1 and 2 are handled by the nested
            // branches, with rating innermost.
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            // Any other index lies outside this three-element descriptor and ends
                            // decoding with UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        rating = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, rating);
                        // Bit values follow 1 << index: type 1, id 2, rating 4, so a complete read
                        // gives 7.
                        seen |= 4;
                    } else {
                        id = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, id);
                        seen |= 2;
                    }
                } else {
                    type = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, type);
                    seen |= 1;
                }
            } else {
                readElements = false;
            }
        }
        input.endStructure(descriptor);
        // The constructor checks seen against 7 and throws when any element was missing.
        return new RatingsResponseDto(seen, type, id, rating);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // RatingsResponseDto declares no type parameters, so the array is empty.
        return new KSerializer[0];
    }

    static {
        RatingsResponseDtoSerializer ratingsResponseDtoSerializer = new RatingsResponseDtoSerializer();
        instance = ratingsResponseDtoSerializer;
        // Serial name plus element count 3, which must match the addElement calls and the indices
        // used in serialize and deserialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.ratings.RatingsResponseDto", ratingsResponseDtoSerializer, 3);
        // Added in index order; false marks each element as not optional.
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("rating", false);
        descriptor = serialDescriptor;
    }
}
