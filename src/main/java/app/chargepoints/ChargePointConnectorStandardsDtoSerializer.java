/*
 * Converts ChargePointConnectorStandardsDto to and from kotlinx.serialization formats. Element 0
 * is standard (a nullable String) and element 1 is count (a nullable Int). deserialize reads
 * indices until −1 and marks each one in a bitmask. The DTO constructor then throws if either bit
 * is missing. serialize always writes both elements in index order.
 */
package app.chargepoints;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ChargePointConnectorStandardsDtoSerializer implements GeneratedSerializer<ChargePointConnectorStandardsDto> {
    public static final ChargePointConnectorStandardsDtoSerializer INSTANCE = new ChargePointConnectorStandardsDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 2 must match the two addElement calls. false marks each element as not
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.chargepoints.domain.ChargePointConnectorStandardsDto", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("standard", false);
        pluginGeneratedSerialDescriptor.addElement("count", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Both entries are nullable, matching the nullable fields.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public ChargePointConnectorStandardsDto deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder structuredDecoder = decoder.beginStructure(descriptor2);
        // The result is ignored, so decoding always goes through the loop below.
        structuredDecoder.decodeSequentially();
        boolean decoding = true;
        String str = null;
        int seen = 0;
        Integer num = null;
        while (decoding) {
            int index = structuredDecoder.decodeElementIndex(descriptor2);
            // −1 ends the loop, 0 reads standard, and 1 reads count. Any other index falls through
            // to the exception.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The earlier value is passed as the previous value, so a repeated key is decoded
                // again with it.
                str = (String) structuredDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                num = (Integer) structuredDecoder.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, num);
                seen |= 2;
            }
        }
        structuredDecoder.endStructure(descriptor2);
        // The constructor checks that seen equals 3.
        return new ChargePointConnectorStandardsDto(seen, str, num);
    }

    @Override
    public void serialize(Encoder encoder, ChargePointConnectorStandardsDto value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor2);
        structuredEncoder.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.standard);
        structuredEncoder.encodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, value.count);
        structuredEncoder.endStructure(descriptor2);
    }
}
