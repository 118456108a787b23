/*
 * Converts RHSettingsTruckResponseDTO to and from kotlinx.serialization's structured format as
 * eight nullable elements. The static block creates one shared INSTANCE and its descriptor, whose
 * element order fixes the indices that childSerializers, deserialize and serialize all rely on.
 * deserialize accepts elements in whatever order the decoder reports them and records each one in
 * a bitmask. It then hands that mask to the DTO constructor, which throws if any element was
 * absent. serialize writes all eight elements back in index order.
 */
package app.tortador;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RHSettingsTruckResponseDTOSerializer implements GeneratedSerializer {
    /**
     * The single shared serializer. It is created first in the static block so that the descriptor
     * can refer back to it.
     */
    public static final RHSettingsTruckResponseDTOSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RHSettingsTruckResponseDTOSerializer serializer = new RHSettingsTruckResponseDTOSerializer();
        INSTANCE = serializer;
        // Declares eight elements, and that count must equal the number of addElement calls below.
        // Each addElement passes false, marking the element as not optional, which matches the
        // constructor's demand for all eight bits.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.tortador.startstop.domain.dto.RHSettingsTruckResponseDTO", serializer, 8);
        // This order fixes indices 0 to 7 for childSerializers, deserialize, serialize and the
        // constructor's bitmask. Reordering these lines without updating the others would mix the
        // fields up.
        pluginGeneratedSerialDescriptor.addElement("requestId", false);
        pluginGeneratedSerialDescriptor.addElement("engineHeatingZone", false);
        pluginGeneratedSerialDescriptor.addElement("cabHeatingZone", false);
        pluginGeneratedSerialDescriptor.addElement("heaterMode", false);
        pluginGeneratedSerialDescriptor.addElement("resultCode", false);
        pluginGeneratedSerialDescriptor.addElement("timeSave", false);
        pluginGeneratedSerialDescriptor.addElement("success", false);
        pluginGeneratedSerialDescriptor.addElement("customErrorCode", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        int i;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        int seen = 0;
        String requestId = null;
        boolean decoding = true;
        Integer engineHeatingZone = null;
        Integer cabHeatingZone = null;
        Integer heaterMode = null;
        Integer resultCode = null;
        String timeSave = null;
        Boolean success = null;
        String customErrorCode = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                // -1 is the decoder's signal that the structure has ended, and leaving the loop
                // here is the only normal exit.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current value is passed in as the previous one, so if the same key
                    // appears twice the later decode replaces it and the bit simply stays set. An
                    // explicit null value still sets the bit, so a present null passes the
                    // constructor's check while an absent key does not.
                    requestId = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, requestId);
                    seen |= 1;
                    continue;
                case 1:
                    engineHeatingZone = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, engineHeatingZone);
                    seen |= 2;
                    continue;
                case 2:
                    cabHeatingZone = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, IntSerializer.INSTANCE, cabHeatingZone);
                    seen |= 4;
                    continue;
                case 3:
                    heaterMode = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, IntSerializer.INSTANCE, heaterMode);
                    seen |= 8;
                    continue;
                case 4:
                    resultCode = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, IntSerializer.INSTANCE, resultCode);
                    // Sets bit 4, value 16, for resultCode, the same way the other cases set their
                    // bits.
                    i = seen | 16;
                    seen = i;
                    continue;
                case 5:
                    timeSave = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, timeSave);
                    seen |= 32;
                    continue;
                case 6:
                    success = (Boolean) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, BooleanSerializer.INSTANCE, success);
                    seen |= 64;
                    continue;
                case 7:
                    customErrorCode = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, customErrorCode);
                    seen |= 128;
                    continue;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is ended before the DTO is built, and the constructor then checks seen
        // against 255. For example, input holding only requestId gives seen = 1, so construction
        // throws the missing-field exception.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new RHSettingsTruckResponseDTO(seen, requestId, engineHeatingZone, cabHeatingZone, heaterMode, resultCode, timeSave, success, customErrorCode);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        RHSettingsTruckResponseDTO value = (RHSettingsTruckResponseDTO) obj;
        // A null encoder or value is rejected here, before anything is written.
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, value.requestId);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, intSerializer, value.engineHeatingZone);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, intSerializer, value.cabHeatingZone);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, intSerializer, value.heaterMode);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, intSerializer, value.resultCode);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, value.timeSave);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, BooleanSerializer.INSTANCE, value.success);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, value.customErrorCode);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
