/*
 * Converts the program response data object to and from any kotlinx.serialization format through
 * one singleton instance. A static descriptor fixes six element names and their index order.
 * Encoding writes every field at those indices. Decoding reads elements in whatever order the
 * decoder reports them, records each one in a bitmask, and hands the mask to the data object's
 * constructor, which rejects input that lacks any field. Both directions open and close the
 * structure around the element calls.
 */
package tortador.timer.dto;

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

public final class RHTimerProgramResponseSerializer implements GeneratedSerializer {
    /**
     * Initialised before the static block runs, so the descriptor built there can be given this
     * instance.
     */
    public static final RHTimerProgramResponseSerializer INSTANCE = new RHTimerProgramResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Every element is wrapped as nullable because each field of the data object may hold
        // null, and the order must match the descriptor indices.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    static {
        // The element count 6 must equal the number of addElement calls below, and each call's
        // position becomes the index used by serialize and deserialize. The false flag marks the
        // element as not optional, which matches the bitmask check that demands all six.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.tortador.timers.domain.dto.RHTimerProgramResponseDTO", INSTANCE, 6);
        serialDescriptor.addElement("requestId", false);
        serialDescriptor.addElement("timeSave", false);
        serialDescriptor.addElement("programmingStatus", false);
        serialDescriptor.addElement("responseCode", false);
        serialDescriptor.addElement("success", false);
        serialDescriptor.addElement("customErrorCode", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RHTimerProgramResponseDTO rHTimerProgramResponseDTO2 = (RHTimerProgramResponseDTO) value;
        Encoder encoder_ = encoder;
        Intrinsics.checkNotNullParameter(encoder_, "encoder");
        Intrinsics.checkNotNullParameter(rHTimerProgramResponseDTO2, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder_.beginStructure(descriptor2);
        // Each field is written at its fixed descriptor index through a nullable-aware call, so a
        // null field is handed to the encoder as null.
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, rHTimerProgramResponseDTO2.requestId);
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, rHTimerProgramResponseDTO2.timeSave);
        beginStructure.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, rHTimerProgramResponseDTO2.programmingStatus);
        beginStructure.encodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, rHTimerProgramResponseDTO2.responseCode);
        beginStructure.encodeNullableSerializableElement(descriptor2, 4, BooleanSerializer.INSTANCE, rHTimerProgramResponseDTO2.success);
        beginStructure.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, rHTimerProgramResponseDTO2.customErrorCode);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Empty because the data object takes no type parameters.
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Decoder decoder_ = decoder;
        Intrinsics.checkNotNullParameter(decoder_, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder_.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        Object obj = null;
        Object obj2 = null;
        Object obj3 = null;
        Object obj4 = null;
        Object obj5 = null;
        Object obj6 = null;
        // Bit k of this mask is set when element k is read; setting a bit again for a repeated
        // element leaves the mask unchanged.
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                // Index -1 signals that the decoder has no more elements, which ends the loop.
                case -1:
                    z = false;
                    break;
                case 0:
                    obj = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, obj);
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
                    obj4 = beginStructure.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, obj4);
                    i |= 8;
                    break;
                case 4:
                    obj5 = beginStructure.decodeNullableSerializableElement(descriptor2, 4, BooleanSerializer.INSTANCE, obj5);
                    i |= 16;
                    break;
                case 5:
                    obj6 = beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, obj6);
                    i |= 32;
                    break;
                default:
                    // An index outside 0 to 5 cannot map to a field, so decoding is aborted.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before the object is built, so a missing-field failure from the
        // constructor happens only after the input has been consumed.
        beginStructure.endStructure(descriptor2);
        // Fields that were never read stay null through these casts. The constructor throws unless
        // the mask equals 63, so a null reaches a built object only when the input carried an
        // explicit null.
        return new RHTimerProgramResponseDTO(i, (String) obj, (String) obj2, (Integer) obj3, (Integer) obj4, (Boolean) obj5, (String) obj6);
    }
}
