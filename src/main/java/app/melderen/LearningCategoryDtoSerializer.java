/*
 * Reads and writes LearningCategoryDto as a structure of six nullable elements. Their indices 0 to
 * 5 are set by the order of the addElement calls in the static block. deserialize loops on the
 * decoder's element index, decodes each element with its matching serializer and sets one bit per
 * index. It then hands all six values and the mask to the DTO constructor, which throws unless all
 * six bits are set. serialize writes all six elements in index order, nulls included, and
 * delegates the nested grade to CategoryGradeDtoSerializer.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LearningCategoryDtoSerializer implements GeneratedSerializer<LearningCategoryDto> {

    public static final LearningCategoryDtoSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        LearningCategoryDtoSerializer learningCategoryDtoSerializer = new LearningCategoryDtoSerializer();
        INSTANCE = learningCategoryDtoSerializer;
        // The count 6 sizes the descriptor for the six addElement calls below. Passing false with
        // each name makes every element required, which matches the 63 mask checked by the DTO
        // constructor.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "shared.library.garnetor.domain.melderen.LearningCategoryDto",
                learningCategoryDtoSerializer, 6);
        // Adding, removing or reordering a name here shifts the indices. The case labels in
        // deserialize, the mask bits, the childSerializers array and the serialize calls then have
        // to change with it.
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("lessonCount", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("hasNewLesson", false);
        serialDescriptor.addElement("grade", false);
        serialDescriptor.addElement("contentCategoryIcon", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array holds one serializer per element in index order. The string serializer is
        // reused for elements 0, 2 and 5. Element 4 nests the grade serializer, and every entry is
        // made nullable because every field may be null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(CategoryGradeDtoSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public LearningCategoryDto deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // the result is not used; elements are always read by index
        compositeDecoder.decodeSequentially();
        // bit n is set once element n has been read
        int seenMask = 0;
        // All six values start as null. An element the decoder never reports stays null until the
        // constructor's mask check rejects the result.
        String title = null;
        Integer lessonCount = null;
        String name = null;
        Boolean hasNewLesson = null;
        CategoryGradeDto grade = null;
        String contentCategoryIcon = null;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // Each case reads one element and sets bit 2^index in seenMask. For example, case 3
            // sets 8, and reading only title, name and grade leaves 1 + 4 + 16 = 21.
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0,
                            StringSerializer.INSTANCE, title);
                    seenMask |= 1;
                    break;
                case 1:
                    lessonCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor,
                            1, IntSerializer.INSTANCE, lessonCount);
                    seenMask |= 2;
                    break;
                case 2:
                    name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2,
                            StringSerializer.INSTANCE, name);
                    seenMask |= 4;
                    break;
                case 3:
                    hasNewLesson = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3,
                            BooleanSerializer.INSTANCE, hasNewLesson);
                    seenMask |= 8;
                    break;
                case 4:
                    // A non-null grade is decoded by CategoryGradeDtoSerializer, which runs its
                    // own loop and mask check over the two grade elements. A null grade still sets
                    // bit 16 here.
                    grade = (CategoryGradeDto) compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor, 4, CategoryGradeDtoSerializer.INSTANCE, grade);
                    seenMask |= 16;
                    break;
                case 5:
                    contentCategoryIcon = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5,
                            StringSerializer.INSTANCE, contentCategoryIcon);
                    seenMask |= 32;
                    break;
                // An index outside 0 to 5 stops decoding with UnknownFieldException carrying that
                // index.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the constructor runs. A missing-field error therefore
        // comes after this object's input has been consumed.
        compositeDecoder.endStructure(serialDescriptor);
        return new LearningCategoryDto(seenMask, title, lessonCount, name, hasNewLesson, grade, contentCategoryIcon);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, LearningCategoryDto learningCategoryDto) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(learningCategoryDto, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        // Elements are written in index order 0 to 5. Each uses the same serializer that
        // deserialize uses for that index.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0,
                StringSerializer.INSTANCE, learningCategoryDto.title);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE,
                learningCategoryDto.lessonCount);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2,
                StringSerializer.INSTANCE, learningCategoryDto.name);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE,
                learningCategoryDto.hasNewLesson);
        // A null grade is written as the format's null for element 4. A non-null grade is written
        // as a nested two-element structure.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4,
                CategoryGradeDtoSerializer.INSTANCE, learningCategoryDto.grade);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5,
                StringSerializer.INSTANCE, learningCategoryDto.contentCategoryIcon);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
