/*
 * Encodes and decodes DriveTimeRestDTO with kotlinx.serialization as a two-element structure.
 * Index 0 is timeNextRest and index 1 is the nullable weekly reduction count. The static
 * descriptor, childSerializers, serialize and deserialize share these indices, so a change in one
 * must be repeated in all. Decoding reads elements in whatever order the decoder yields them,
 * records each one in a bitmask, and lets the DTO constructor enforce that both appeared.
 */
package drivetime;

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

public final class DriveTimeRestDTOSerializer implements GeneratedSerializer {
    public static final DriveTimeRestDTOSerializer INSTANCE = new DriveTimeRestDTOSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The 2 is the element count and must match the two addElement calls. The names become the
        // keys in formats such as JSON, and the false flags make both elements required.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("shared.library.drivetime.domain.DriveTimeRestDTO", INSTANCE, 2);
        descriptorBuilder.addElement("timeNextRest", false);
        descriptorBuilder.addElement("weeklyRestReductionsRemaining", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers are listed in element-index order, and the count is wrapped as nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DriveTimeRestDTO driveTimeRestDTO = (DriveTimeRestDTO) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(driveTimeRestDTO, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, driveTimeRestDTO.timeNextRest);
        // A null count is written as an explicit null, so it decodes back as present.
        output.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, driveTimeRestDTO.weeklyRestReductionsRemaining);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        String timeNextRest = null;
        boolean decoding = true;
        Integer reductionsRemaining = null;
        int seenFields = 0;
        // Loops until decodeElementIndex returns -1; any index other than 0 or 1 throws
        // UnknownFieldException.
        while (decoding) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                timeNextRest = input.decodeStringElement(serialDescriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                // An explicit null still sets bit 2, so null satisfies the required-field check.
                reductionsRemaining = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, reductionsRemaining);
                seenFields |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // If an element is missing, its local keeps its null default, but the constructor throws
        // before storing it.
        return new DriveTimeRestDTO(seenFields, timeNextRest, reductionsRemaining);
    }
}
