/*
 * Converts the timer status request to and from any kotlinx.serialization format through one
 * singleton instance. A static descriptor fixes six element names and their indices. Serialize
 * writes each field at its index. Deserialize reads elements in the order the decoder reports
 * them, marks each in a bitmask and passes the mask to the data object's constructor, which throws
 * unless all six were seen. The timers element uses the list serializer kept in the data object's
 * static table instead of a builtin one.
 */
package tortador.timer.dto;

import java.util.List;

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

public final class RHTimerStatusRequestSerializer implements GeneratedSerializer {
    /**
     * Initialised before the static block, so the descriptor can be given this instance.
     */
    public static final RHTimerStatusRequestSerializer INSTANCE = new RHTimerStatusRequestSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Index 3 of the data object's table holds the list serializer; the other slots are null
        // and are not read here.
        KSerializer[] childSerializers = RHTimerStatusRequestDTO.childSerializers;
        // Each entry is made nullable because every field may be null, and the order must follow
        // the descriptor indices.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(childSerializers[3]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    static {
        // The element count 6 must match the addElement calls, whose order sets the indices 0 to 5
        // used in both directions; false marks each element as required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.tortador.timers.domain.dto.RHTimerStatusRequestDTO", INSTANCE, 6);
        serialDescriptor.addElement("notificationId", false);
        serialDescriptor.addElement("messageTimestamp", false);
        serialDescriptor.addElement("programmingStatus", false);
        serialDescriptor.addElement("timers", false);
        serialDescriptor.addElement("externalEquipmentReference", false);
        serialDescriptor.addElement("timeSave", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RHTimerStatusRequestDTO rHTimerStatusRequestDTO2 = (RHTimerStatusRequestDTO) value;
        Encoder encoder_ = encoder;
        Intrinsics.checkNotNullParameter(encoder_, "encoder");
        Intrinsics.checkNotNullParameter(rHTimerStatusRequestDTO2, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder_.beginStructure(descriptor2);
        RHTimerStatusRequestCompanion companion = RHTimerStatusRequestDTO.Companion;
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, rHTimerStatusRequestDTO2.notificationId);
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, rHTimerStatusRequestDTO2.messageTimestamp);
        beginStructure.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, rHTimerStatusRequestDTO2.programmingStatus);
        // The timers list goes through the table's list serializer in a nullable call, so a null
        // list is passed to the encoder as null.
        beginStructure.encodeNullableSerializableElement(descriptor2, 3, RHTimerStatusRequestDTO.childSerializers[3], rHTimerStatusRequestDTO2.timers);
        beginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, rHTimerStatusRequestDTO2.externalEquipmentReference);
        beginStructure.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, rHTimerStatusRequestDTO2.timeSave);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Empty because the data object is not generic.
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Decoder decoder_ = decoder;
        Intrinsics.checkNotNullParameter(decoder_, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder_.beginStructure(descriptor2);
        // Fetched once before the loop so that case 3 can decode the list with the element-aware
        // serializer.
        KSerializer[] kSerializerArr = RHTimerStatusRequestDTO.childSerializers;
        beginStructure.decodeSequentially();
        Object obj = null;
        Object obj2 = null;
        Object obj3 = null;
        Object obj4 = null;
        Object obj5 = null;
        Object obj6 = null;
        // Bit k is set when element k is read, from 1 for notificationId up to 32 for timeSave;
        // repeating an element sets the same bit and leaves the mask unchanged.
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                // A return of -1 from decodeElementIndex means no elements remain.
                case -1:
                    z = false;
                    break;
                case 0:
                    obj = beginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, obj);
                    i |= 1;
                    break;
                case 1:
                    obj2 = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, obj2);
                    i |= 2;
                    break;
                case 2:
                    obj3 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, obj3);
                    i |= 4;
                    break;
                case 3:
                    // The list read so far is passed in as the previous value, so the serializer
                    // has the earlier list available if timers repeats.
                    obj4 = beginStructure.decodeNullableSerializableElement(descriptor2, 3, kSerializerArr[3], obj4);
                    i |= 8;
                    break;
                case 4:
                    obj5 = beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, obj5);
                    i |= 16;
                    break;
                case 5:
                    obj6 = beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, obj6);
                    i |= 32;
                    break;
                default:
                    // Any index other than -1 through 5 has no field, so decoding is aborted.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Closing the structure before construction means the missing-field check runs only after
        // the whole object has been read.
        beginStructure.endStructure(descriptor2);
        // Unread elements stay null here, but the constructor rejects any mask other than 63, so
        // this succeeds only when all six were present, possibly as explicit nulls.
        return new RHTimerStatusRequestDTO(i, (Integer) obj, (String) obj2, (Integer) obj3, (List) obj4, (String) obj5, (String) obj6);
    }
}
