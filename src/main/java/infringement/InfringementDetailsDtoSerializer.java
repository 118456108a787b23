/*
 * Converts InfringementDetailsDto to and from any kotlinx.serialization format through a
 * six-element descriptor. Its indexes 0 to 5 are comments, description, infringementId,
 * infringementTime, infringementType and signedOn. serialize writes every element in index order,
 * nulls included. deserialize reads elements in whatever order the decoder yields, records each
 * index as a bit, and leaves the required-field check to the DTO constructor. The list serializer
 * for comments comes from InfringementDetailsDto.childSerializers, so both classes must agree on
 * slot 0. The descriptor is built in the static block after INSTANCE, which it references.
 */
package infringement;

import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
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

public final class InfringementDetailsDtoSerializer implements GeneratedSerializer {
    public static final InfringementDetailsDtoSerializer INSTANCE = new InfringementDetailsDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The names added below must keep this order, because the index passed in serialize and
        // deserialize refers to them. All are added as not optional, which matches the 63 mask in
        // the DTO constructor.
        PluginGeneratedSerialDescriptor serialDescriptor$kotlinx_serialization_core = new PluginGeneratedSerialDescriptor(
                "shared.library.infringements.domain.InfringementDetailsDto",
                INSTANCE,
                6
        );
        serialDescriptor$kotlinx_serialization_core.addElement("comments", false);
        serialDescriptor$kotlinx_serialization_core.addElement("description", false);
        serialDescriptor$kotlinx_serialization_core.addElement("infringementId", false);
        serialDescriptor$kotlinx_serialization_core.addElement("infringementTime", false);
        serialDescriptor$kotlinx_serialization_core.addElement("infringementType", false);
        serialDescriptor$kotlinx_serialization_core.addElement("signedOn", false);
        descriptor = serialDescriptor$kotlinx_serialization_core;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only index 0 of childSerializers holds a serializer. The string elements use StringSerializer.INSTANCE
        // directly.
        KSerializer[] kSerArr = InfringementDetailsDto.childSerializers;
        // Each slot is wrapped as nullable because every element may carry null, which matches the
        // nullable encode and decode calls.
        KSerializer[] ksera = new KSerializer[6];
        ksera[0] = BuiltinSerializersKt.getNullable(kSerArr[0]);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        ksera[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        ksera[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        ksera[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        ksera[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        ksera[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        return ksera;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        InfringementDetailsDto value = (InfringementDetailsDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Elements are written in index order 0 to 5, and the nullable variant accepts a null
        // field instead of rejecting it.
        output.encodeNullableSerializableElement(serialDesc, 0, InfringementDetailsDto.childSerializers[0], value.comments);
        StringSerializer sera2 = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 1, sera2, value.description);
        output.encodeNullableSerializableElement(serialDesc, 2, sera2, value.infringementId);
        output.encodeNullableSerializableElement(serialDesc, 3, sera2, value.infringementTime);
        output.encodeNullableSerializableElement(serialDesc, 4, sera2, value.infringementType);
        output.encodeNullableSerializableElement(serialDesc, 5, sera2, value.signedOn);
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
        KSerializer[] ksera = InfringementDetailsDto.childSerializers;
        input.decodeSequentially();
        boolean reading = true;
        // Each local starts as null and is passed back as the previous value to its own decode
        // call. Reading the same index twice sets a bit that is already set, so the mask does not
        // change.
        List string1 = null;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        String string6 = null;
        // Bit n is set when element n is read, so reading all six gives 1+2+4+8+16+32 = 63, which
        // the DTO constructor requires.
        int inputElementIndex = 0;
        while (reading) {
            int i = input.decodeElementIndex(serialDesc);
            switch (i) {
                // -1 is CompositeDecoder.DECODE_DONE; continue re-tests reading and leaves the
                // loop.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    string1 = (List) input.decodeNullableSerializableElement(serialDesc, 0,
                            ksera[0], string1);
                    inputElementIndex |= 1;
                    break;
                case 1:
                    string2 = (String) input.decodeNullableSerializableElement(serialDesc, 1,
                            StringSerializer.INSTANCE, string2);
                    inputElementIndex |= 2;
                    break;
                case 2:
                    string3 = (String) input.decodeNullableSerializableElement(serialDesc, 2,
                            StringSerializer.INSTANCE, string3);
                    inputElementIndex |= 4;
                    break;
                case 3:
                    string4 = (String) input.decodeNullableSerializableElement(serialDesc, 3,
                            StringSerializer.INSTANCE, string4);
                    inputElementIndex |= 8;
                    break;
                case 4:
                    string5 = (String) input.decodeNullableSerializableElement(serialDesc, 4,
                            StringSerializer.INSTANCE, string5);
                    inputElementIndex |= 16;
                    break;
                case 5:
                    string6 = (String) input.decodeNullableSerializableElement(serialDesc, 5,
                            StringSerializer.INSTANCE, string6);
                    inputElementIndex |= 32;
                    break;
                // Any index other than -1 and 0 to 5 ends decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(i);
            }
        }
        input.endStructure(serialDesc);
        // Arguments follow the constructor order, so string1, the comments list from element 0,
        // goes last. The constructor throws if any bit of 63 is missing.
        return new InfringementDetailsDto(
                inputElementIndex,
                string2,
                string3,
                string4,
                string5,
                string6,
                string1
        );
    }
}
