/*
 * Reads and writes GoalsDto with kotlinx.serialization as a two-element structure: name at index 0
 * and value at index 1, both nullable. The static block builds the descriptor once. That same
 * descriptor drives serialize, deserialize and the missing-field report in GoalsDto's constructor.
 * deserialize loops over element indices and records each index it sees as a bit. It leaves the
 * required-field check to the GoalsDto constructor.
 */
package quests;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class GoalsDtoSerializer implements GeneratedSerializer {
    /**
     * Shared by every call and also used by GoalsDto's constructor to report missing elements, so
     * the element order here must match the mask bits there.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final GoalsDtoSerializer INSTANCE = new GoalsDtoSerializer();

    static {
        // INSTANCE is assigned before this block runs because its initializer appears earlier in
        // the class, so the descriptor receives a non-null serializer. The 2 is the element count
        // and must match the addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.quests.GoalsDto", INSTANCE, 2);
        // The false flag marks the element as not optional, so a key missing from the input is an
        // error rather than a default.
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("value", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order matches the descriptor indices: a nullable String for name, then a nullable
        // Double for value.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        GoalsDto goalsDto = (GoalsDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(goalsDto, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // Elements are written in index order between beginStructure and endStructure. The
        // nullable element call accepts a null field.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, goalsDto.name);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, goalsDto.value);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int updatedSeen;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Its result is ignored, so elements are always read through the index loop below.
        compositeDecoder.decodeSequentially();
        String name = null;
        Double value = null;
        boolean keepDecoding = true;
        int index = 0;
        int seen = 0;
        while (keepDecoding) {
            // Returns the next element index, or -1 when the structure is exhausted, which stops
            // the loop. For input {"value":2.5} the loop sees 1, sets seen to 2, then gets -1.
            index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // Passing the current name lets a repeated key overwrite it. Bit 0 records
                    // that name appeared, even when its value was null.
                    name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0, 1 or -1 is rejected rather than skipped.
                        throw new UnknownFieldException(index);
                    }
                    value = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, value);
                    updatedSeen = seen | 2;
                    seen = updatedSeen;
                }
            } else {
                keepDecoding = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor, not this loop, enforces that both bits are set.
        return new GoalsDto(seen, name, value);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // GoalsDto has no type parameters, so the array is empty.
        return new KSerializer[0];
    }
}
