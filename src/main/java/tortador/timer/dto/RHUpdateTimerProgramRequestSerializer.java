/*
 * Converts the timer program update request to and from any kotlinx.serialization format through
 * one singleton instance. Its descriptor lists requestId, then timers. requestId is written and
 * read as a plain string element, and timers goes through the list serializer in the data object's
 * static table; neither is wrapped as nullable. Decoding records each element in a two-bit mask,
 * which the data object's constructor checks.
 */
package tortador.timer.dto;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RHUpdateTimerProgramRequestSerializer implements GeneratedSerializer {
    /**
     * Set before the static block builds the descriptor, which takes this instance.
     */
    public static final RHUpdateTimerProgramRequestSerializer INSTANCE = new RHUpdateTimerProgramRequestSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 2 must match the two addElement calls, whose order gives requestId index 0 and
        // timers index 1; both are marked required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.tortador.timers.domain.dto.RHUpdateTimerProgramRequestDTO", INSTANCE, 2);
        serialDescriptor.addElement("requestId", false);
        serialDescriptor.addElement("timers", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Follows the descriptor's index order, with the list slot taken from the data object's
        // table.
        return new KSerializer[]{StringSerializer.INSTANCE, RHUpdateTimerProgramRequestDTO.childSerializers[1]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RHUpdateTimerProgramRequestDTO rHUpdateTimerProgramRequestDTO2 = (RHUpdateTimerProgramRequestDTO) value;
        Encoder encoder_ = encoder;
        Intrinsics.checkNotNullParameter(encoder_, "encoder");
        Intrinsics.checkNotNullParameter(rHUpdateTimerProgramRequestDTO2, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder_.beginStructure(descriptor2);
        beginStructure.encodeStringElement(descriptor2, 0, rHUpdateTimerProgramRequestDTO2.requestId);
        beginStructure.encodeSerializableElement(descriptor2, 1, RHUpdateTimerProgramRequestDTO.childSerializers[1], rHUpdateTimerProgramRequestDTO2.timers);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Decoder decoder_ = decoder;
        Intrinsics.checkNotNullParameter(decoder_, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder_.beginStructure(descriptor2);
        // Read once so the timers branch can use the list serializer.
        KSerializer[] kSerializerArr = RHUpdateTimerProgramRequestDTO.childSerializers;
        beginStructure.decodeSequentially();
        String str = null;
        boolean z = true;
        List list = null;
        // Bit 0 is set after requestId and bit 1 after timers; the constructor requires the mask
        // to reach 3.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // A value of -1 means no more elements and ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // The previous list is passed in, so the earlier list is available to the
                // serializer if timers repeats.
                list = (List) beginStructure.decodeSerializableElement(descriptor2, 1, kSerializerArr[1], list);
                i |= 2;
            } else {
                // Indices other than 0 and 1 have no field.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // If either element never appeared, its variable stays null and the mask is below 3, so
        // the constructor throws instead of returning an object.
        return new RHUpdateTimerProgramRequestDTO(i, str, list);
    }
}
