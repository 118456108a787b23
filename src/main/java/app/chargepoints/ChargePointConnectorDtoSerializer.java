/*
 * Converts ChargePointConnectorDto to and from any kotlinx.serialization format. The static
 * descriptor names ten elements, and the order of the names fixes each element's index. serialize
 * writes the elements in index order. deserialize accepts indices in whatever order the decoder
 * reports, ORs one bit per index into a mask, and leaves the completeness check to the DTO
 * constructor. Element 9 always uses ChargePointConnectorDto.serializers[9], so prices round-trips
 * through one list serializer.
 */
package app.chargepoints;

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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ChargePointConnectorDtoSerializer implements GeneratedSerializer<ChargePointConnectorDto> {
    /**
     * Declared before the static block, so this instance is already set when the descriptor is
     * built and given a reference to it.
     */
    public static final ChargePointConnectorDtoSerializer INSTANCE = new ChargePointConnectorDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The third argument, 10, is the element count and must match the ten addElement calls.
        // Passing false to each call marks every element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.chargepoints.domain.ChargePointConnectorDto", INSTANCE, 10);
        pluginGeneratedSerialDescriptor.addElement("connectorId", false);
        pluginGeneratedSerialDescriptor.addElement("mspConnectorId", false);
        pluginGeneratedSerialDescriptor.addElement("evseId", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("standard", false);
        pluginGeneratedSerialDescriptor.addElement("powerType", false);
        pluginGeneratedSerialDescriptor.addElement("maxPower", false);
        pluginGeneratedSerialDescriptor.addElement("truckChargingGrade", false);
        pluginGeneratedSerialDescriptor.addElement("mspPriceStatus", false);
        pluginGeneratedSerialDescriptor.addElement("prices", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The DTO has no type parameters, so this array is empty.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    /**
     * Entries must line up with the descriptor indices. Every entry is wrapped with getNullable,
     * which lets an explicit null through for each element.
     */
    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer[] kSerializerArr = ChargePointConnectorDto.serializers;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kSerializerArr[9])};
    }

    @Override
    public ChargePointConnectorDto deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder structuredDecoder = decoder.beginStructure(descriptor2);
        KSerializer[] kSerializerArr = ChargePointConnectorDto.serializers;
        // The return value is not used, so decoding always goes through the index loop below.
        structuredDecoder.decodeSequentially();
        String mspPriceStatus = null;
        List prices = null;
        String connectorId = null;
        String mspConnectorId = null;
        String evseId = null;
        String status = null;
        String standard = null;
        String powerType = null;
        Double maxPower = null;
        Integer truckChargingGrade = null;
        // Bit i of this mask is 1 << i, for example 4 for evseId and 512 for prices.
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            // decodeElementIndex returns -1 once no elements remain, which ends the loop.
            int index = structuredDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current value is handed back as the previous value. If a key appears
                    // again, it goes through the serializer a second time together with the
                    // earlier result.
                    connectorId = (String) structuredDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, connectorId);
                    seen |= 1;
                    break;
                case 1:
                    mspConnectorId = (String) structuredDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, mspConnectorId);
                    seen |= 2;
                    break;
                case 2:
                    evseId = (String) structuredDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, evseId);
                    seen |= 4;
                    break;
                case 3:
                    status = (String) structuredDecoder.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, status);
                    seen |= 8;
                    break;
                case 4:
                    standard = (String) structuredDecoder.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, standard);
                    seen |= 16;
                    break;
                case 5:
                    powerType = (String) structuredDecoder.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, powerType);
                    seen |= 32;
                    break;
                case 6:
                    maxPower = (Double) structuredDecoder.decodeNullableSerializableElement(descriptor2, 6, DoubleSerializer.INSTANCE, maxPower);
                    seen |= 64;
                    break;
                case 7:
                    truckChargingGrade = (Integer) structuredDecoder.decodeNullableSerializableElement(descriptor2, 7, IntSerializer.INSTANCE, truckChargingGrade);
                    seen |= 128;
                    break;
                case 8:
                    mspPriceStatus = (String) structuredDecoder.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, mspPriceStatus);
                    seen |= 256;
                    break;
                case 9:
                    prices = (List) structuredDecoder.decodeNullableSerializableElement(descriptor2, 9, kSerializerArr[9], prices);
                    seen |= 512;
                    break;
                // Any index outside −1 to 9 throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built. A missing element is reported only
        // afterwards, by the constructor.
        structuredDecoder.endStructure(descriptor2);
        return new ChargePointConnectorDto(seen, connectorId, mspConnectorId, evseId, status, standard, powerType, maxPower, truckChargingGrade, mspPriceStatus, prices);
    }

    @Override
    public void serialize(Encoder encoder, ChargePointConnectorDto value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor2);
        structuredEncoder.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.connectorId);
        structuredEncoder.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.mspConnectorId);
        structuredEncoder.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.evseId);
        structuredEncoder.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, value.status);
        structuredEncoder.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, value.standard);
        structuredEncoder.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, value.powerType);
        structuredEncoder.encodeNullableSerializableElement(descriptor2, 6, DoubleSerializer.INSTANCE, value.maxPower);
        structuredEncoder.encodeNullableSerializableElement(descriptor2, 7, IntSerializer.INSTANCE, value.truckChargingGrade);
        structuredEncoder.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, value.mspPriceStatus);
        // Uses the same list serializer that deserialize uses for element 9.
        structuredEncoder.encodeNullableSerializableElement(descriptor2, 9, ChargePointConnectorDto.serializers[9], value.prices);
        structuredEncoder.endStructure(descriptor2);
    }
}
