/*
 * Converts AssistanceDTO to and from kotlinx.serialization formats using a five-element
 * descriptor. Element 3, hasAssistance, is handled by BooleanSerializer and the other four by
 * StringSerializer. serialize always writes all five elements in index order, nulls included.
 * deserialize reads them in the order the decoder reports, sets one mask bit per element, and
 * relies on the AssistanceDTO constructor to reject any mask that lacks one of the five bits.
 * childSerializers reports the same per-index serializers, each wrapped as nullable.
 */
package shared.library.assistance2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.BooleanSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class AssistanceDtoSerializer implements GeneratedSerializer {
    public static final AssistanceDtoSerializer INSTANCE = new AssistanceDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor reports this serial name to formats, not the Java class name. The five
        // names below fix element indexes 0 to 4, and all are required, which matches the 31 mask.
        PluginGeneratedSerialDescriptor serialDescriptor$kotlinx_serialization_core = new PluginGeneratedSerialDescriptor(
                "shared.library.assistance.domain.AssistanceDTO",
                INSTANCE,
                5
        );
        serialDescriptor$kotlinx_serialization_core.addElement("assistanceLocalPhoneNumber", false);
        serialDescriptor$kotlinx_serialization_core.addElement("assistanceInternationalPhoneNumber", false);
        serialDescriptor$kotlinx_serialization_core.addElement("assistanceUnitId", false);
        serialDescriptor$kotlinx_serialization_core.addElement("hasAssistance", false);
        serialDescriptor$kotlinx_serialization_core.addElement("assistanceEmailAddress", false);
        descriptor = serialDescriptor$kotlinx_serialization_core;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] ksera = new KSerializer[5];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        ksera[0] = BuiltinSerializersKt.getNullable(stringSerializer);
        ksera[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        ksera[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        // Index 3 differs from the rest: it must stay BooleanSerializer to agree with the encode
        // and decode calls for hasAssistance.
        ksera[3] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        ksera[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        return ksera;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AssistanceDTO value = (AssistanceDTO) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nullable encoding accepts a null field instead of rejecting it, and elements go out in
        // the descriptor's order 0 to 4.
        output.encodeNullableSerializableElement(serialDesc, 0,
                stringSerializer, (value.assistanceLocalPhoneNumber));
        output.encodeNullableSerializableElement(serialDesc, 1,
                stringSerializer, (value.assistanceInternationalPhoneNumber));
        output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, (value.assistanceUnitId));
        output.encodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE,
                (value.hasAssistance));
        output.encodeNullableSerializableElement(serialDesc, 4, stringSerializer,
                (value.assistanceEmailAddress));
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
        String string1 = null;
        String string2 = null;
        String string3 = null;
        Boolean bool1 = null;
        String string4 = null;
        // Bit values 1, 2, 4, 8 and 16 stand for elements 0 to 4, so a full payload sums to 31.
        int inputElementIndex = 0;
        while (reading) {
            // -1 stops the loop, and any index outside 0 to 4 throws UnknownFieldException.
            int i = input.decodeElementIndex(serialDesc);
            switch (i) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    string1 = (String) input.decodeNullableSerializableElement(serialDesc, 0,
                            StringSerializer.INSTANCE, string1);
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
                    bool1 = (Boolean) input.decodeNullableSerializableElement(serialDesc, 3,
                            BooleanSerializer.INSTANCE, bool1);
                    inputElementIndex |= 8;
                    break;
                case 4:
                    string4 = (String) input.decodeNullableSerializableElement(serialDesc, 4,
                            StringSerializer.INSTANCE, string4);
                    inputElementIndex |= 16;
                    break;
                default:
                    throw new UnknownFieldException(i);
            }
        }
        input.endStructure(serialDesc);
        // Locals pass in constructor order, which matches element order, and the constructor
        // performs the missing-field check.
        return new AssistanceDTO(
                inputElementIndex,
                string1,
                string2,
                string3,
                bool1,
                string4
        );
    }
}
