/*
 * Converts DepartureStaffDetailsDto to and from any kotlinx.serialization format as a structure of
 * nine required string elements. The static block builds the descriptor once. Its element order
 * defines the indexes used by serialize, by the deserialize switch and by the mask bits the DTO
 * constructor checks, so all of these must change together. serialize writes the nine strings by
 * index. deserialize reads elements in whatever order the decoder reports them, collects them with
 * a bit mask and leaves the completeness check to the constructor.
 */
package app.departure;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DepartureStaffDetailsDtoSerializer implements GeneratedSerializer {

    /**
     * Single shared instance, returned by DepartureStaffDetailsDtoCompanion.serializer(). The
     * class has only static fields, so one instance serves every caller.
     */
    public static final DepartureStaffDetailsDtoSerializer INSTANCE;
    /**
     * Built once in the static block below. The DTO constructor also reads it when it reports
     * missing fields.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new DepartureStaffDetailsDtoSerializer();
        // The serial name is this string literal, not the Java class name, so moving or renaming
        // the class leaves the encoded name unchanged. 9 is the element count that the addElement
        // calls below fill.
        PluginGeneratedSerialDescriptor serialDescriptor =
            new PluginGeneratedSerialDescriptor("shared.library.departureSchedule.domain.DepartureStaffDetailsDto",
                INSTANCE, 9);
        // false marks the element as not optional in the descriptor. The mask check in the DTO
        // constructor is what enforces its presence.
        serialDescriptor.addElement("createdByFirstName", false);
        serialDescriptor.addElement("createdByLastName", false);
        serialDescriptor.addElement("createdOn", false);
        serialDescriptor.addElement("modifiedByFirstName", false);
        serialDescriptor.addElement("modifiedByLastName", false);
        serialDescriptor.addElement("modifiedOn", false);
        serialDescriptor.addElement("deletedByFirstName", false);
        serialDescriptor.addElement("deletedByLastName", false);
        serialDescriptor.addElement("deletedOn", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer per element, in descriptor order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer,
            stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer,
            stringSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DepartureStaffDetailsDto departureStaffDetailsDto = (DepartureStaffDetailsDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(departureStaffDetailsDto, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        // Elements are written between beginStructure and endStructure, each under its descriptor
        // index.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeStringElement(descriptor2, 0, departureStaffDetailsDto.createdByFirstName);
        beginStructure.encodeStringElement(descriptor2, 1, departureStaffDetailsDto.createdByLastName);
        beginStructure.encodeStringElement(descriptor2, 2, departureStaffDetailsDto.createdOn);
        beginStructure.encodeStringElement(descriptor2, 3, departureStaffDetailsDto.modifiedByFirstName);
        beginStructure.encodeStringElement(descriptor2, 4, departureStaffDetailsDto.modifiedByLastName);
        beginStructure.encodeStringElement(descriptor2, 5, departureStaffDetailsDto.modifiedOn);
        beginStructure.encodeStringElement(descriptor2, 6, departureStaffDetailsDto.deletedByFirstName);
        beginStructure.encodeStringElement(descriptor2, 7, departureStaffDetailsDto.deletedByLastName);
        beginStructure.encodeStringElement(descriptor2, 8, departureStaffDetailsDto.deletedOn);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The DTO has no type parameters, so this array is empty.
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        // seenFields gets bit 1 << index for each decoded element. The string locals stay null
        // until their element arrives.
        int seenFields = 0;
        String createdByFirstName = null;
        String createdByLastName = null;
        String createdOn = null;
        String modifiedByFirstName = null;
        String modifiedByLastName = null;
        String modifiedOn = null;
        String deletedByFirstName = null;
        String deletedByLastName = null;
        String deletedOn = null;
        boolean shouldContinue = true;
        while (shouldContinue) {
            // Returns the next element's descriptor index, or -1 (CompositeDecoder.DECODE_DONE)
            // when the structure has no more elements.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case 0:
                    // If the same element appears twice, the later value wins. OR-ing its bit
                    // again leaves the mask unchanged.
                    createdByFirstName = beginStructure.decodeStringElement(descriptor2, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    createdByLastName = beginStructure.decodeStringElement(descriptor2, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    createdOn = beginStructure.decodeStringElement(descriptor2, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    modifiedByFirstName = beginStructure.decodeStringElement(descriptor2, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    modifiedByLastName = beginStructure.decodeStringElement(descriptor2, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    modifiedOn = beginStructure.decodeStringElement(descriptor2, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    deletedByFirstName = beginStructure.decodeStringElement(descriptor2, 6);
                    seenFields |= 64;
                    break;
                case 7:
                    deletedByLastName = beginStructure.decodeStringElement(descriptor2, 7);
                    seenFields |= 128;
                    break;
                case 8:
                    deletedOn = beginStructure.decodeStringElement(descriptor2, 8);
                    seenFields |= 256;
                    break;
                // End of structure: stop looping and let the constructor check the mask.
                case -1:
                    shouldContinue = false;
                    break;
                default:
                    // Any index outside 0..8 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure runs before construction. A failure inside the loop skips it, while a
        // missing-field failure is raised after it.
        beginStructure.endStructure(descriptor2);
        // Example: if only createdOn (4) and deletedOn (256) were seen, the mask is 260. The
        // constructor throws because 260 is not 511.
        return new DepartureStaffDetailsDto(seenFields, createdByFirstName, createdByLastName, createdOn,
            modifiedByFirstName, modifiedByLastName, modifiedOn, deletedByFirstName, deletedByLastName, deletedOn);
    }
}
