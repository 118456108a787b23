/*
 * Encodes and decodes QuestsOverviewResponseDto with kotlinx.serialization as a two-element
 * structure: a nullable int count at index 0 and a nullable list of QuestsOverviewDto at index 1.
 * The list goes through the ArrayListSerializer held in QuestsOverviewResponseDto.serializers[1],
 * which hands each item to QuestsOverviewDtoSerializer. A missing field in any one item therefore
 * throws out of the whole response decode. deserialize collects a bit mask of the elements it sees
 * and lets the response constructor enforce that both are present.
 */
package quests;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class QuestsOverviewResponseDtoSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * Initialised before the static block runs, so the descriptor below holds a non-null
     * reference.
     */
    public static final QuestsOverviewResponseDtoSerializer instance = new QuestsOverviewResponseDtoSerializer();

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.quests.QuestsOverviewResponseDto", instance, 2);
        // The element names are the keys expected in the input. The index order here must match
        // childSerializers, serialize and the deserialize branches.
        serialDescriptor.addElement("questsCompletedThisMonth", false);
        serialDescriptor.addElement("quests", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = QuestsOverviewResponseDto.serializers;
        // Wraps the shared list serializer from serializers[1] as nullable rather than building a
        // new list serializer, so encoding and decoding rest on the same one.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[1])};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Read once, so the loop uses the same list serializer for every occurrence of index 1.
        KSerializer[] serializers = QuestsOverviewResponseDto.serializers;
        // The return value is ignored, so decoding always goes through the index loop.
        compositeDecoder.decodeSequentially();
        int index = 0;
        int seen = 0;
        List quests = null;
        boolean keepDecoding = true;
        Integer questsCompletedThisMonth = null;
        while (keepDecoding) {
            // -1 signals the end of the structure. Example: {"quests":[]} yields index 1 (seen =
            // 2) and then -1, so the constructor sees 2 & 3, which is not 3, and throws.
            index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    questsCompletedThisMonth = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, questsCompletedThisMonth);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // Cast to a raw List; the element typing rests on the ArrayListSerializer in
                    // slot 1.
                    quests = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, serializers[1], quests);
                    seen |= 2;
                }
            } else {
                keepDecoding = false;
            }
        }
        // Called before construction, so the structure is closed even when the mask check then
        // fails.
        compositeDecoder.endStructure(serialDescriptor);
        return new QuestsOverviewResponseDto(seen, questsCompletedThisMonth, quests);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        QuestsOverviewResponseDto questsOverviewResponseDto = (QuestsOverviewResponseDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(questsOverviewResponseDto, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        QuestsOverviewResponseDtoCompanion questsOverviewResponseDtoCompanion = QuestsOverviewResponseDto.Companion;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, questsOverviewResponseDto.questsCompletedThisMonth);
        // Uses the same serializers[1] as decoding, so list items are written through
        // QuestsOverviewDtoSerializer as they are read.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, QuestsOverviewResponseDto.serializers[1], questsOverviewResponseDto.quests);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // QuestsOverviewResponseDto has no type parameters, so the array is empty.
        return new KSerializer[0];
    }
}
