/*
 * Turns the RTC data DTO into a two-element structure and back through kotlinx.serialization
 * encoders and decoders. The static descriptor fixes element names and indices, and serialize,
 * childSerializers and the decode loop all address elements by those positions. Decoding gathers a
 * bitmask of the elements seen and passes it to the DTO's flag constructor, which throws unless
 * both were present.
 */
package app.cache;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

public final class EquipmentRtcDataDTOSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE already exists when the descriptor is built
     * with it as owner; static initializers run in text order.
     */
    public static final EquipmentRtcDataDTOSerializer INSTANCE = new EquipmentRtcDataDTOSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor(
                "shared.library.veldaria.domain.EquipmentRtcDataDTO",
                INSTANCE,
                2
        );
        // The false argument marks each element required, which matches the 3 mask the DTO
        // constructor checks.
        descriptorBuilder.addElement("type", false);
        descriptorBuilder.addElement("version", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow descriptor index order and wrap the string serializer as nullable, since
        // both fields may hold null.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        EquipmentRtcDataDTO self = (EquipmentRtcDataDTO) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;

        // Encode properties
        output.encodeNullableSerializableElement(descriptor, 0, stringSerializer, self.type);
        // Both elements are written on every call, null ones included, because neither is
        // optional.
        output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, self.version);

        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();

        String type = null;
        String version = null;
        int flags = 0;
        boolean loop = true;

        while (loop) {
            // -1 means the decoder has no more elements; elements may come in any order, and a
            // repeated one overwrites the earlier value while its flag bit stays set.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                switch (index) {
                    case 0:
                        type = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, type);
                        flags |= 1;
                        break;
                    case 1:
                        version = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, version);
                        flags |= 2;
                        break;
                    default:
                        // An index outside 0 and 1 does not fit the descriptor, so decoding stops
                        // with an exception.
                        throw new UnknownFieldException(index);
                }
            } else {
                loop = false;
            }
        }

        input.endStructure(descriptor);
        // Example: input with only type gives flags 1, which the constructor rejects because
        // version is missing.
        return new EquipmentRtcDataDTO(flags, type, version);
    }
}
