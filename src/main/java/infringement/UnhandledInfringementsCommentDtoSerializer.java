/*
 * Converts comment DTOs to and from any kotlinx serialization format as a three-element structure.
 * A descriptor built once at class load lists senderType, text and timeStamp at indices 0, 1 and
 * 2, all required. Serialize writes the three nullable strings in index order. Deserialize asks
 * the decoder for element indices until it reports the end, records each one it reads in a
 * bitmask, and hands that mask to the DTO constructor, which throws unless every field was seen.
 */
package infringement;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UnhandledInfringementsCommentDtoSerializer implements
        GeneratedSerializer {
    /**
     * Declared before the static block, so it already exists when the descriptor constructor
     * receives it; static initialisers run in textual order.
     */
    public static final UnhandledInfringementsCommentDtoSerializer INSTANCE = new UnhandledInfringementsCommentDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "shared.library.infringements.domain.UnhandledInfringementsCommentDto", INSTANCE,
                3);
        // False marks each element as not optional; the order here fixes indices 0, 1 and 2 used
        // by serialize and deserialize.
        serialDescriptor.addElement("senderType", false);
        serialDescriptor.addElement("text", false);
        serialDescriptor.addElement("timeStamp", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Every element is a nullable String, so a null value is accepted for each field.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        UnhandledInfringementsCommentDto value = (UnhandledInfringementsCommentDto) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        StringSerializer stringSerializer = StringSerializer.INSTANCE;

        // encodeNullableSerializableElement handles a null value itself, so the plain
        // StringSerializer is enough for all three fields.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, stringSerializer,
                value.senderType);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, stringSerializer,
                value.text);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, stringSerializer,
                value.timeStamp);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The DTO has no type parameters, so the array is empty.
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // The result is not used; decoding always goes through the index loop below.
        compositeDecoder.decodeSequentially();

        String senderType = null;
        int reading = 1;
        String text = null;
        String timeStamp = null;
        int seen = 0;
        // The loop ends when decodeElementIndex returns -1, the decoder's done marker; fields can
        // arrive in any order.
        while (reading != 0) {
            int i = compositeDecoder.decodeElementIndex(descriptor);

            if (i != -1) {
                if (i == 0) {
                    // The previous value is passed as the old value, and a repeated key simply
                    // overwrites it while the bit stays set.
                    senderType = (String) compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 0, StringSerializer.INSTANCE, senderType);
                    seen |= 1;
                } else if (i == 1) {
                    text = (String) compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 1, StringSerializer.INSTANCE, text);
                    seen |= 2;
                } else {
                    if (i != 2) {
                        // Any index outside 0 to 2 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(i);
                    }

                    timeStamp = (String) compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 2, StringSerializer.INSTANCE, timeStamp);
                    seen |= 4;
                }
            } else {
                reading = 0;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The presence check happens in the constructor; input holding only senderType and text
        // gives seen 3 and fails there.
        return new UnhandledInfringementsCommentDto(seen, senderType, text, timeStamp);
    }
}
