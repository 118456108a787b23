/*
 * Converts CategoryGradeDto to and from any kotlinx.serialization format as a structure of two
 * nullable elements: letterScore at index 0 and numericalScore at index 1. The static block builds
 * the one shared instance and a descriptor that lists both names. deserialize asks the decoder for
 * element indices until it signals the end and records each seen index in a bit mask. It passes
 * that mask to the DTO constructor, which rejects the result unless both elements were seen.
 * serialize always writes both elements in index order, whether null or not.
 */
package app.melderen;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CategoryGradeDtoSerializer implements GeneratedSerializer<CategoryGradeDto> {

    public static final CategoryGradeDtoSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CategoryGradeDtoSerializer categoryGradeDtoSerializer = new CategoryGradeDtoSerializer();
        INSTANCE = categoryGradeDtoSerializer;
        // The descriptor is created with the instance itself and a count of 2. Each addElement
        // call takes the next index, with false marking it as not optional. The order of these two
        // calls therefore fixes the indices used by deserialize, serialize and childSerializers.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "shared.library.garnetor.domain.melderen.CategoryGradeDto",
                categoryGradeDtoSerializer, 2);
        serialDescriptor.addElement("letterScore", false);
        serialDescriptor.addElement("numericalScore", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // Entries follow the element indices. Each one is wrapped with getNullable because both
        // fields may hold null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public CategoryGradeDto deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // the result is not used; elements are always read by index
        compositeDecoder.decodeSequentially();
        String letterScore = null;
        Double numericalScore = null;
        // bit n is set once element n has been read
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The value read so far is passed in as the previous value. For a plain string, a
                // second report of index 0 simply replaces it with the newly decoded value.
                letterScore = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0,
                        StringSerializer.INSTANCE, letterScore);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 ends decoding with an exception instead of
                    // being skipped.
                    throw new UnknownFieldException(index);
                }
                numericalScore = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1,
                        DoubleSerializer.INSTANCE, numericalScore);
                seenMask |= 2;
            }
        }
        // The structure is closed before the constructor's mask check. A missing element is
        // therefore reported only after this object's input has been consumed.
        compositeDecoder.endStructure(serialDescriptor);
        return new CategoryGradeDto(seenMask, letterScore, numericalScore);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, CategoryGradeDto categoryGradeDto) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(categoryGradeDto, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0,
                StringSerializer.INSTANCE, categoryGradeDto.letterScore);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1,
                DoubleSerializer.INSTANCE, categoryGradeDto.numericalScore);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
