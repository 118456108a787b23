/*
 * Converts DaldaRenDto to and from kotlinx.serialization formats, mapping its four fields to the
 * element names chassi_no, externalequipmentreference, user_input and externalstaffreference.
 * serialize writes the four strings in index order. deserialize accepts them in any order the
 * decoder reports, records each in a four-bit mask, and lets the DTO constructor throw if any is
 * missing. The descriptor is built once at class load and is shared by both directions and by the
 * DTO's presence check.
 */
package daldaren;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Singleton serializer for DaldaRenDto. All four elements are plain, non-nullable strings.
 */
public final class DaldaRenDtoSerializer implements GeneratedSerializer {
    public static final DaldaRenDtoSerializer INSTANCE = new DaldaRenDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name ends in DTO, unlike the Java class name. The 4 must equal the number of
        // elements added below.
        PluginGeneratedSerialDescriptor constructor = new PluginGeneratedSerialDescriptor("shared.library.daldaren.domain.DaldaRenDTO", INSTANCE, 4);
        // These names, not the Java field names, are what a format such as JSON reads and writes,
        // so renaming one here changes the keys on the wire; false makes each element mandatory.
        constructor.addElement("chassi_no", false);
        constructor.addElement("externalequipmentreference", false);
        constructor.addElement("user_input", false);
        constructor.addElement("externalstaffreference", false);
        descriptor = constructor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One entry per element, in descriptor order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DaldaRenDto value = (DaldaRenDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder elementEncoder = encoder.beginStructure(descriptor);
        // Indices 0 to 3 follow the descriptor order.
        elementEncoder.encodeStringElement(descriptor, 0, value.chassisNumber);
        elementEncoder.encodeStringElement(descriptor, 1, value.externalEquipmentReference);
        elementEncoder.encodeStringElement(descriptor, 2, value.userInput);
        elementEncoder.encodeStringElement(descriptor, 3, value.externalStaffReference);
        // endStructure closes the structure opened by beginStructure and must follow the last
        // element write.
        elementEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int decodeElementIndex;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder beginStructure = decoder.beginStructure(getDescriptor());
        beginStructure.decodeSequentially();
        String chassisNumber = null;
        String externalEquipmentReference = null;
        String userInput = null;
        String externalStaffReference = null;
        boolean reading = true;
        // one bit per decoded element
        int seen = 0;
        while (reading) {
            // -1 ends the loop. Indices 0 to 3 each decode one string, and any other value throws
            // UnknownFieldException.
            decodeElementIndex = beginStructure.decodeElementIndex(getDescriptor());
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        // decodeStringElement returns a non-null string, so a decoded element is
                        // never null. A repeated element overwrites the earlier value.
                        externalEquipmentReference = beginStructure.decodeStringElement(getDescriptor(), 1);
                        seen |= 2;
                    } else if (decodeElementIndex == 2) {
                        userInput = beginStructure.decodeStringElement(getDescriptor(), 2);
                        seen |= 4;
                    } else if (decodeElementIndex != 3) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        externalStaffReference = beginStructure.decodeStringElement(getDescriptor(), 3);
                        seen |= 8;
                    }
                } else {
                    chassisNumber = beginStructure.decodeStringElement(getDescriptor(), 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(getDescriptor());
        // Example: all four elements present gives seen 1 | 2 | 4 | 8 = 15, which passes the
        // constructor's check.
        return new DaldaRenDto(seen, chassisNumber, externalEquipmentReference, userInput, externalStaffReference);
    }

}
