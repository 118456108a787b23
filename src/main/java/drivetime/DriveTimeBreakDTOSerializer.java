/*
 * Encodes and decodes DriveTimeBreakDTO with kotlinx.serialization as a four-element structure
 * under a fixed serial name. The static descriptor lists the elements as timeNextBreak,
 * isValidBreakAchieved, remainingMinutesForValidBreak and type. childSerializers, serialize and
 * deserialize all rely on those same indices 0 to 3, so reordering one place without the others
 * puts values in the wrong fields. Decoding collects the elements in whatever order the format
 * supplies and leaves the required-field check to the DTO constructor.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DriveTimeBreakDTOSerializer implements GeneratedSerializer {
    public static final DriveTimeBreakDTOSerializer INSTANCE = new DriveTimeBreakDTOSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name and element names are what formats such as JSON use as keys. The 4 is
        // the element count and must match the addElement calls below.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("shared.library.drivetime.domain.DriveTimeBreakDTO", INSTANCE, 4);
        // The false flag marks each element as not optional, which is why the constructor demands
        // all four bits.
        descriptorBuilder.addElement("timeNextBreak", false);
        descriptorBuilder.addElement("isValidBreakAchieved", false);
        descriptorBuilder.addElement("remainingMinutesForValidBreak", false);
        descriptorBuilder.addElement("type", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = BooleanSerializer.INSTANCE;
        // Wrapped as nullable so element 2 can carry a null integer.
        serializers[2] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        serializers[3] = stringSerializer;
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DriveTimeBreakDTO driveTimeBreakDTO = (DriveTimeBreakDTO) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(driveTimeBreakDTO, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // Elements are written strictly by index between beginStructure and endStructure, and
        // endStructure closes the object.
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, driveTimeBreakDTO.timeNextBreak);
        output.encodeBooleanElement(serialDescriptor, 1, driveTimeBreakDTO.isValidBreakAchieved);
        // A null value is written as an explicit null rather than left out, so it decodes back as
        // present.
        output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, driveTimeBreakDTO.remainingMinutesForValidBreak);
        output.encodeStringElement(serialDescriptor, 3, driveTimeBreakDTO.type);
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
        String timeNextBreak = null;
        Integer remainingMinutes = null;
        String type = null;
        int seenFields = 0;
        boolean isValidBreakAchieved = false;
        boolean decoding = true;
        // Reads index after index until the decoder reports -1 for no more elements; an index
        // outside 0 to 3 throws UnknownFieldException.
        while (decoding) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                timeNextBreak = input.decodeStringElement(serialDescriptor, 0);
                // Each branch sets the bit for its own index, and the constructor checks these
                // bits.
                seenFields |= 1;
            } else if (index == 1) {
                isValidBreakAchieved = input.decodeBooleanElement(serialDescriptor, 1);
                seenFields |= 2;
            } else if (index == 2) {
                // The previous value is passed along in case the format merges a repeated element.
                // An explicit null still sets bit 4, so null counts as present.
                remainingMinutes = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, remainingMinutes);
                seenFields |= 4;
            } else if (index == 3) {
                type = input.decodeStringElement(serialDescriptor, 3);
                seenFields |= 8;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Missing elements leave their locals at null or false, but the constructor throws before
        // those defaults can be stored.
        return new DriveTimeBreakDTO(seenFields, timeNextBreak, isValidBreakAchieved, remainingMinutes, type);
    }
}
