/*
 * Converts QuestDetailsDto to and from any kotlinx.serialization format as a structure of sixteen
 * elements. The static descriptor fixes each element's name and index. childSerializers, serialize
 * and deserialize all use those same indices, 0 for id through 15 for aggregationParameter, so all
 * four must change together. serialize writes the elements in index order. deserialize accepts
 * them in whatever order the decoder reports, tracks which indices arrived in a bit mask, and
 * hands the mask to the QuestDetailsDto constructor, which throws if any element is missing.
 */
package quests;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class QuestDetailsDtoSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE already exists when the block passes it to the
     * descriptor.
     */
    public static final QuestDetailsDtoSerializer INSTANCE = new QuestDetailsDtoSerializer();
    /**
     * Built once in the static block below and shared with QuestDetailsDto, whose constructor uses
     * it to report missing fields.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name given here is the type name formats work with, not the Java class name.
        // The count 16 must equal the number of addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.quests.QuestDetailsDto", INSTANCE, 16);
        // The order of the addElement calls sets the element indices. false marks each element as
        // not optional, so an absent key is an error even though a null value is allowed.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("contentCategory", false);
        pluginGeneratedSerialDescriptor.addElement("contentCategoryTitle", false);
        pluginGeneratedSerialDescriptor.addElement("contentCategoryIcon", false);
        pluginGeneratedSerialDescriptor.addElement("prerequisites", false);
        pluginGeneratedSerialDescriptor.addElement("questType", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        pluginGeneratedSerialDescriptor.addElement("additionalInformation", false);
        pluginGeneratedSerialDescriptor.addElement("lastUpdated", false);
        pluginGeneratedSerialDescriptor.addElement("completionReason", false);
        pluginGeneratedSerialDescriptor.addElement("completedAt", false);
        pluginGeneratedSerialDescriptor.addElement("performanceGoals", false);
        pluginGeneratedSerialDescriptor.addElement("performance", false);
        pluginGeneratedSerialDescriptor.addElement("aggregationParameter", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[16];
        // One StringSerializer instance covers all thirteen string elements; only indices 6, 13
        // and 14 use the nested DTO serializers.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[6] = BuiltinSerializersKt.getNullable(PrerequisitesDtoSerializer.INSTANCE);
        serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[12] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[13] = BuiltinSerializersKt.getNullable(PerformanceGoalsDtoSerializer.INSTANCE);
        serializers[14] = BuiltinSerializersKt.getNullable(UserPerformanceDtoSerializer.INSTANCE);
        serializers[15] = BuiltinSerializersKt.getNullable(stringSerializer);
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of another type fails this cast with ClassCastException before the null checks
        // run; a null value passes the cast and is then rejected by the null check.
        QuestDetailsDto questDetailsDto = (QuestDetailsDto) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(questDetailsDto, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // beginStructure is paired with endStructure at the end. In between, each field is written
        // with its index through the nullable form, so a null field is handed to the format as
        // null rather than skipped by this method.
        CompositeEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The indices passed here must match the descriptor; writing 0 to 15 in order keeps the
        // output in declaration order.
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, questDetailsDto.id);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, questDetailsDto.title);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, questDetailsDto.status);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, questDetailsDto.contentCategory);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, questDetailsDto.contentCategoryTitle);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, questDetailsDto.contentCategoryIcon);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 6, PrerequisitesDtoSerializer.INSTANCE, questDetailsDto.prerequisites);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, questDetailsDto.questType);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, questDetailsDto.description);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, questDetailsDto.additionalInformation);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, questDetailsDto.lastUpdated);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, questDetailsDto.completionReason);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, questDetailsDto.completedAt);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 13, PerformanceGoalsDtoSerializer.INSTANCE, questDetailsDto.performanceGoals);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 14, UserPerformanceDtoSerializer.INSTANCE, questDetailsDto.performance);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 15, stringSerializer, questDetailsDto.aggregationParameter);
        structuredEncoder.endStructure(serialDescriptor);
    }

    // Nothing to set up: the DTO has no type parameters.
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // Every local below starts null and is replaced only when its element arrives in the
        // input.
        CompositeDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
        // The return value is not used, so decoding always goes through the index loop below, for
        // every kind of format.
        structuredDecoder.decodeSequentially();
        String additionalInformation = null;
        String completedAt = null;
        String completionReason = null;
        String lastUpdated = null;
        PerformanceGoalsDto performanceGoals = null;
        UserPerformanceDto performance = null;
        String aggregationParameter = null;
        String contentCategory = null;
        String contentCategoryTitle = null;
        String contentCategoryIcon = null;
        PrerequisitesDto prerequisites = null;
        String questType = null;
        String description = null;
        String id = null;
        String title = null;
        String status = null;
        // One bit per element that has been read, checked by the DTO constructor.
        int bitMask = 0;
        boolean readNext = true;
        while (readNext) {
            // decodeElementIndex returns the index of the next element present in the input, or -1
            // (CompositeDecoder.DECODE_DONE) once the structure ends.
            int index = structuredDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    readNext = false;
                    break;
                case 0:
                    // Each case decodes with the element's own nullable serializer, passing the
                    // value read so far as the previous value, and sets bit 1 << index. A repeated
                    // key decodes again and leaves the bit set.
                    id = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    bitMask |= 1;
                    break;
                case 1:
                    title = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                    bitMask |= 2;
                    break;
                case 2:
                    status = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, status);
                    bitMask |= 4;
                    break;
                case 3:
                    contentCategory = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, contentCategory);
                    bitMask |= 8;
                    break;
                case 4:
                    contentCategoryTitle = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, contentCategoryTitle);
                    // From here on the mask values are written in hex: 0x10 is 1 << 4 for index 4,
                    // up to 0x8000 for index 15.
                    bitMask |= 0x10;
                    break;
                case 5:
                    contentCategoryIcon = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, contentCategoryIcon);
                    bitMask |= 0x20;
                    break;
                case 6:
                    prerequisites = (PrerequisitesDto) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 6, PrerequisitesDtoSerializer.INSTANCE, prerequisites);
                    bitMask |= 0x40;
                    break;
                case 7:
                    questType = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, questType);
                    bitMask |= 0x80;
                    break;
                case 8:
                    description = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, description);
                    bitMask |= 0x100;
                    break;
                case 9:
                    additionalInformation = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, additionalInformation);
                    bitMask |= 0x200;
                    break;
                case 10:
                    lastUpdated = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, lastUpdated);
                    bitMask |= 0x400;
                    break;
                case 11:
                    completionReason = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, completionReason);
                    bitMask |= 0x800;
                    break;
                case 12:
                    completedAt = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, completedAt);
                    bitMask |= 0x1000;
                    break;
                case 13:
                    performanceGoals = (PerformanceGoalsDto) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 13, PerformanceGoalsDtoSerializer.INSTANCE, performanceGoals);
                    bitMask |= 0x2000;
                    break;
                case 14:
                    performance = (UserPerformanceDto) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 14, UserPerformanceDtoSerializer.INSTANCE, performance);
                    bitMask |= 0x4000;
                    break;
                case 15:
                    aggregationParameter = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, aggregationParameter);
                    bitMask |= 0x8000;
                    break;
                default:
                    // Any index outside 0 to 15 is reported as an unknown field and aborts
                    // decoding.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before construction, so a missing key is detected only after the
        // whole input structure has been read.
        structuredDecoder.endStructure(serialDescriptor);
        // The constructor checks the mask. For example, input with every key except completedAt
        // yields 0xffff without 0x1000, which is 0xefff, so construction throws.
        return new QuestDetailsDto(bitMask, id, title, status, contentCategory, contentCategoryTitle, contentCategoryIcon, prerequisites, questType, description, additionalInformation, lastUpdated, completionReason, completedAt, performanceGoals, performance, aggregationParameter);
    }
}
