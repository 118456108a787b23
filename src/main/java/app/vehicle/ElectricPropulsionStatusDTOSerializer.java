/*
 * Encodes and decodes ElectricPropulsionStatusDTO with kotlinx.serialization as a structure of
 * sixteen nullable elements. The static descriptor gives each field an index, and
 * childSerializers, serialize and deserialize all depend on that same order. The DTO constructor
 * also reads the descriptor to name missing fields. serialize passes every element to the encoder
 * in index order, null or not. deserialize accepts elements in any order, tracks which indices
 * appeared in a sixteen-bit mask, and hands the mask to the constructor, which rejects input
 * missing any element.
 */
package app.vehicle;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

public final class ElectricPropulsionStatusDTOSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * Must stay above the static block: static initializers run in textual order, and the block
     * passes INSTANCE to the descriptor.
     */
    public static final ElectricPropulsionStatusDTOSerializer INSTANCE = new ElectricPropulsionStatusDTOSerializer();

    static {
        // 16 is the element count. The addElement calls below assign indices 0 to 15 in call
        // order, and false marks each element as required. Reordering, adding or removing a call
        // shifts indices, and the change must be mirrored in childSerializers, serialize, the
        // deserialize switch, the bit values and the constructor's parameter order and mask.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.vehicledata.domain.ElectricPropulsionStatusDTO", INSTANCE, 16);
        serialDescriptor.addElement("isCharging", false);
        serialDescriptor.addElement("chargingState", false);
        serialDescriptor.addElement("energyLevel", false);
        serialDescriptor.addElement("distanceToEnergyEmptyInMeters", false);
        serialDescriptor.addElement("timeToEnergyEmptyInSeconds", false);
        serialDescriptor.addElement("addedRange", false);
        serialDescriptor.addElement("chargeDuration", false);
        serialDescriptor.addElement("failureReason", false);
        serialDescriptor.addElement("flap1State", false);
        serialDescriptor.addElement("flap2State", false);
        serialDescriptor.addElement("plug1State", false);
        serialDescriptor.addElement("plug2State", false);
        serialDescriptor.addElement("chargePower", false);
        serialDescriptor.addElement("chargeTime", false);
        serialDescriptor.addElement("chargingStateExtended", false);
        serialDescriptor.addElement("addedStateOfCharge", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // One nullable serializer per element, in index order: Boolean at 0; String at 1, 7 to 11
        // and 14; Int at 2 to 6, 12, 13 and 15. Keep it in step with the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A null value passes this cast and is then rejected by checkNotNullParameter; any other
        // type throws ClassCastException here.
        ElectricPropulsionStatusDTO electricPropulsionStatusDTO = (ElectricPropulsionStatusDTO) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(electricPropulsionStatusDTO, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        // Nullable element encoding hands nulls to the encoder instead of skipping them; how a
        // null appears is up to the format. Each index argument must equal the field's descriptor
        // position.
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, electricPropulsionStatusDTO.isCharging);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, electricPropulsionStatusDTO.chargingState);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 2, intSerializer, electricPropulsionStatusDTO.energyLevel);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 3, intSerializer, electricPropulsionStatusDTO.distanceToEnergyEmptyInMeters);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 4, intSerializer, electricPropulsionStatusDTO.timeToEnergyEmptyInSeconds);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 5, intSerializer, electricPropulsionStatusDTO.addedRange);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 6, intSerializer, electricPropulsionStatusDTO.chargeDuration);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 7, stringSerializer, electricPropulsionStatusDTO.failureReason);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 8, stringSerializer, electricPropulsionStatusDTO.flap1State);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 9, stringSerializer, electricPropulsionStatusDTO.flap2State);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 10, stringSerializer, electricPropulsionStatusDTO.plug1State);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 11, stringSerializer, electricPropulsionStatusDTO.plug2State);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 12, intSerializer, electricPropulsionStatusDTO.chargePower);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 13, intSerializer, electricPropulsionStatusDTO.chargeTime);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 14, stringSerializer, electricPropulsionStatusDTO.chargingStateExtended);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 15, intSerializer, electricPropulsionStatusDTO.addedStateOfCharge);
        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
        // The result is ignored, so decoding always goes through the index loop, which handles
        // fields in any order.
        compositeDecoder.decodeSequentially();
        boolean decoding = true;
        // Locals start as null, so a field that never appears stays null; only the bitmask tells
        // that apart from an explicit null.
        Boolean isCharging = null;
        String chargingState = null;
        Integer energyLevel = null;
        Integer distanceToEnergyEmptyInMeters = null;
        Integer timeToEnergyEmptyInSeconds = null;
        Integer addedRange = null;
        Integer chargeDuration = null;
        String failureReason = null;
        String flap1State = null;
        String flap2State = null;
        String plug1State = null;
        String plug2State = null;
        Integer chargePower = null;
        Integer chargeTime = null;
        String chargingStateExtended = null;
        Integer addedStateOfCharge = null;
        // Element k sets bit 2^k. For example, chargingState (index 1) sets 2 and
        // addedStateOfCharge (index 15) sets 32768, so after all sixteen appear i is 65535.
        int i = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDesc);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, ending the loop when the decoder has no more
                // elements.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current value is passed as the previous one, so a repeated key decodes
                    // over it. OR-ing the same bit again leaves the mask unchanged.
                    isCharging = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, isCharging);
                    i |= 1;
                    break;
                case 1:
                    chargingState = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, chargingState);
                    i |= 2;
                    break;
                case 2:
                    energyLevel = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, energyLevel);
                    i |= 4;
                    break;
                case 3:
                    distanceToEnergyEmptyInMeters = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, distanceToEnergyEmptyInMeters);
                    i |= 8;
                    break;
                case 4:
                    timeToEnergyEmptyInSeconds = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, timeToEnergyEmptyInSeconds);
                    i |= 16;
                    break;
                case 5:
                    addedRange = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, addedRange);
                    i |= 32;
                    break;
                case 6:
                    chargeDuration = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, chargeDuration);
                    i |= 64;
                    break;
                case 7:
                    failureReason = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, failureReason);
                    i |= 128;
                    break;
                case 8:
                    flap1State = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, flap1State);
                    i |= 256;
                    break;
                case 9:
                    flap2State = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, flap2State);
                    i |= 512;
                    break;
                case 10:
                    plug1State = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, plug1State);
                    i |= 1024;
                    break;
                case 11:
                    plug2State = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, plug2State);
                    i |= 2048;
                    break;
                case 12:
                    chargePower = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 12, IntSerializer.INSTANCE, chargePower);
                    i |= 4096;
                    break;
                case 13:
                    chargeTime = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 13, IntSerializer.INSTANCE, chargeTime);
                    i |= 8192;
                    break;
                case 14:
                    chargingStateExtended = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, chargingStateExtended);
                    i |= 16384;
                    break;
                case 15:
                    addedStateOfCharge = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 15, IntSerializer.INSTANCE, addedStateOfCharge);
                    i |= 32768;
                    break;
                default:
                    // Indices outside 0 to 15 map to no field and abort decoding before
                    // endStructure runs.
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only after the loop ends at -1. The constructor then throws unless all sixteen
        // bits are set.
        compositeDecoder.endStructure(serialDesc);
        return new ElectricPropulsionStatusDTO(i, isCharging, chargingState, energyLevel, distanceToEnergyEmptyInMeters, timeToEnergyEmptyInSeconds, addedRange, chargeDuration, failureReason, flap1State, flap2State, plug1State, plug2State, chargePower, chargeTime, chargingStateExtended, addedStateOfCharge);
    }
}
