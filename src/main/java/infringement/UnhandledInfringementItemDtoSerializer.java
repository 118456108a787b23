/*
 * Converts UnhandledInfringementItemDto to and from kotlinx.serialization formats through an
 * eight-element descriptor. serialize always writes elements 0 to 6. It writes element 7,
 * longDescription, only when that value is non-null or the format asks for defaults. deserialize
 * reads elements in decoder order, records each as a bit of a mask, and hands the mask to the DTO
 * constructor, which demands bits 1 to 64 but not 128. The descriptor is built in the static block
 * after INSTANCE is assigned, since it refers to INSTANCE.
 */
package infringement;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializer for UnhandledInfringementItemDto. It has eight elements (longDescription optional): index 5 is an Integer and
 * the rest are strings.
 */
public final class UnhandledInfringementItemDtoSerializer implements GeneratedSerializer {
    public static final UnhandledInfringementItemDtoSerializer INSTANCE = new UnhandledInfringementItemDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 8 must equal the number of names added below and the array size used in b().
        PluginGeneratedSerialDescriptor serialDescriptor$kotlinx_serialization_core = new PluginGeneratedSerialDescriptor(
                "shared.library.infringements.domain.UnhandledInfringementItemDto",
                INSTANCE,
                8
        );
        // These names fix the element indexes used by every encode and decode call below:
        // infringementId is 0 and longDescription is 7. Reordering them changes what each index
        // means.
        serialDescriptor$kotlinx_serialization_core.addElement("infringementId", false);
        serialDescriptor$kotlinx_serialization_core.addElement("cardNumber", false);
        serialDescriptor$kotlinx_serialization_core.addElement("infringementTimeLocal", false);
        serialDescriptor$kotlinx_serialization_core.addElement("infringementType", false);
        serialDescriptor$kotlinx_serialization_core.addElement("shortDescription", false);
        serialDescriptor$kotlinx_serialization_core.addElement("infringementTypeCode", false);
        serialDescriptor$kotlinx_serialization_core.addElement("regNumber", false);
        // Marked optional (true), which lets the encoder skip this element and lets decoding
        // succeed without it. The DTO constructor's 127 mask leaves its bit out to match.
        serialDescriptor$kotlinx_serialization_core.addElement("longDescription", true);
        descriptor = serialDescriptor$kotlinx_serialization_core;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The size 8 must match the descriptor's element count, and each slot is wrapped as
        // nullable because every field may hold null.
        KSerializer[] ksera = new KSerializer[8];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        ksera[0] = BuiltinSerializersKt.getNullable(stringSerializer);
        ksera[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        ksera[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        ksera[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        ksera[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        // Index 5 uses IntSerializer.INSTANCE, the same serializer e() uses to decode the Integer field. Every
        // other index uses the string serializer.
        ksera[5] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        ksera[6] = BuiltinSerializersKt.getNullable(stringSerializer);
        ksera[7] = BuiltinSerializersKt.getNullable(stringSerializer);
        return ksera;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UnhandledInfringementItemDto value = (UnhandledInfringementItemDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // One StringSerializer reference serves all seven string elements.
        StringSerializer sera = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 0, sera, value.infringementId);
        output.encodeNullableSerializableElement(serialDesc, 1, sera, value.cardNumber);
        output.encodeNullableSerializableElement(serialDesc, 2, sera, value.infringementTimeLocal);
        output.encodeNullableSerializableElement(serialDesc, 3, sera, value.infringementType);
        output.encodeNullableSerializableElement(serialDesc, 4, sera, value.shortDescription);
        output.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE,
                (value.infringementTypeCode));
        output.encodeNullableSerializableElement(serialDesc, 6, sera, value.regNumber);
        // Example: with longDescription null and a format that does not encode defaults, the test
        // is false || false, so element 7 is left out and decoding later keeps it null. A non-null
        // text is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 7) || value.longDescription != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, sera, value.longDescription);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        boolean reading = true;
        // Each local is fed back as the previous value to its own decode call.
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        String string6 = null;
        Integer int1 = null;
        String string7 = null;
        String string8 = null;
        // The mask bit for element n is 1 << n, so element 7 sets 128 and a payload with all eight
        // elements yields 255.
        int inputElementIndex = 0;
        while (reading) {
            // -1 ends reading. Any index outside 0–7 throws UnknownFieldException.
            int i = input.decodeElementIndex(serialDesc);
            switch (i) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    string2 = (String) input.decodeNullableSerializableElement(serialDesc, 0,
                            StringSerializer.INSTANCE, string2);
                    inputElementIndex |= 1;
                    break;
                case 1:
                    string3 = (String) input.decodeNullableSerializableElement(serialDesc, 1,
                            StringSerializer.INSTANCE, string3);
                    inputElementIndex |= 2;
                    break;
                case 2:
                    string4 = (String) input.decodeNullableSerializableElement(serialDesc, 2,
                            StringSerializer.INSTANCE, string4);
                    inputElementIndex |= 4;
                    break;
                case 3:
                    string5 = (String) input.decodeNullableSerializableElement(serialDesc, 3,
                            StringSerializer.INSTANCE, string5);
                    inputElementIndex |= 8;
                    break;
                case 4:
                    string6 = (String) input.decodeNullableSerializableElement(serialDesc, 4,
                            StringSerializer.INSTANCE, string6);
                    inputElementIndex |= 16;
                    break;
                case 5:
                    // Decoded with the same IntSerializer that serialize uses, so element 5 reads
                    // back in the form it was written.
                    int1 = (Integer) input.decodeNullableSerializableElement(serialDesc, 5,
                            IntSerializer.INSTANCE, int1);
                    inputElementIndex |= 32;
                    break;
                case 6:
                    string7 = (String) input.decodeNullableSerializableElement(serialDesc, 6,
                            StringSerializer.INSTANCE, string7);
                    inputElementIndex |= 64;
                    break;
                case 7:
                    string8 = (String) input.decodeNullableSerializableElement(serialDesc, 7,
                            StringSerializer.INSTANCE, string8);
                    inputElementIndex |= 128;
                    break;
                default:
                    throw new UnknownFieldException(i);
            }
        }
        input.endStructure(serialDesc);
        // Locals go in descriptor index order, which matches the constructor. The constructor
        // throws unless bits 1 through 64 are all set.
        return new UnhandledInfringementItemDto(
                inputElementIndex,
                string2,
                string3,
                string4,
                string5,
                string6,
                int1,
                string7,
                string8
        );
    }
}
