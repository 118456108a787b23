/*
 * Writes and reads ChargePointDto as an eight-element structure whose element order matches the
 * DTO's constructor parameters. The static block builds the descriptor used by serialize,
 * deserialize and the DTO's missing-field check. serialize writes every element in index order.
 * deserialize accepts elements in any order, sets one bit per element read and passes the mask to
 * the constructor, which throws unless all eight bits are set. Coordinates nest through
 * ChargePointCoordinatesDtoSerializer, and connectors use the list serializer in
 * ChargePointDto.childSerializers[6].
 */
package app.chargepoints;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.DoubleSerializer;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ChargePointDtoSerializer implements GeneratedSerializer {
    /**
     * INSTANCE must come before the static block, because static fields initialize in textual
     * order and the descriptor constructor is given INSTANCE.
     */
    public static final ChargePointDtoSerializer INSTANCE = new ChargePointDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 8 must match the eight addElement calls. Indexes follow call order, from
        // chargePointId at 0 to truckChargingGrade at 7.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("shared.library.chargepoints.domain.ChargePointDto",
                INSTANCE, 8);
        // false marks each element as required in the descriptor. Nullable slots may still carry
        // null.
        generated.addElement("chargePointId", false);
        generated.addElement("countryCode", false);
        generated.addElement("name", false);
        generated.addElement("operator", false);
        generated.addElement("coordinates", false);
        generated.addElement("maxPower", false);
        generated.addElement("connectors", false);
        generated.addElement("truckChargingGrade", false);
        descriptor = generated;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // This is ChargePointDto's array. Slot 6 holds the ArrayListSerializer of
        // ChargePointConnectorStandardsDtoSerializer, and no other slot is read.
        KSerializer[] childSerializers = ChargePointDto.childSerializers;
        KSerializer[] serializers = new KSerializer[8];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // chargePointId and coordinates are the only slots not wrapped by getNullable. They are also
        // written and read through different calls than the other fields (encodeStringElement and
        // encodeSerializableElement in serialize, decodeStringElement and decodeSerializableElement in
        // deserialize). ChargePointDto.hashCode uses both without a null check.
        serializers[0] = stringSerializer;
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(ChargePointOperatorDtoSerializer.INSTANCE);
        serializers[4] = ChargePointCoordinatesDtoSerializer.INSTANCE;
        // maxPower uses DoubleSerializer.INSTANCE, the same serializer ChargePointCoordinatesDtoSerializer uses for
        // its double coordinates. truckChargingGrade uses IntSerializer.INSTANCE and decodes to Integer.
        serializers[5] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        serializers[6] = BuiltinSerializersKt.getNullable(childSerializers[6]);
        serializers[7] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChargePointDto value = (ChargePointDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = ChargePointDtoSerializer.descriptor;
        CompositeEncoder structured = encoder.beginStructure(descriptor);
        structured.encodeStringElement(descriptor, 0, value.chargePointId);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        structured.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.countryCode);
        structured.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.name);
        structured.encodeNullableSerializableElement(descriptor, 3, ChargePointOperatorDtoSerializer.INSTANCE, value.operator);
        // encodeSerializableElement hands the value to
        // ChargePointCoordinatesDtoSerializer.serialize, which writes latitude and longitude as
        // their own nested structure.
        structured.encodeSerializableElement(descriptor, 4, ChargePointCoordinatesDtoSerializer.INSTANCE, value.coordinates);
        // maxPower is a boxed Double, so a null power is written as null rather than as 0.0.
        structured.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, value.maxPower);
        structured.encodeNullableSerializableElement(descriptor, 6, ChargePointDto.childSerializers[6], value.connectors);
        structured.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, value.truckChargingGrade);
        structured.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = ChargePointDtoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The DTO's array is copied to a local once, so each connectors read in the loop uses the
        // same serializer object that serialize writes with.
        KSerializer[] childSerializers = ChargePointDto.childSerializers;
        composite.decodeSequentially();
        String chargePointId = null;
        String countryCode = null;
        String name = null;
        ChargePointOperatorDto operator = null;
        ChargePointCoordinatesDto coordinates = null;
        Double maxPower = null;
        List connectors = null;
        Integer truckChargingGrade = null;
        // Bit k is set when element k is read. A payload without truckChargingGrade ends with seen
        // = 0x7f = 127, which fails the constructor's 255 check. An explicit null for it still
        // sets 0x80 and passes.
        int seen = 0;
        int decoding = 1;
        while (decoding != 0) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                case -1:
                    decoding = 0;
                    continue;
                case 0:
                    chargePointId = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    countryCode = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, countryCode);
                    seen |= 2;
                    continue;
                case 2:
                    name = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
                    seen |= 4;
                    continue;
                case 3:
                    operator = (ChargePointOperatorDto) composite.decodeNullableSerializableElement(descriptor, 3, ChargePointOperatorDtoSerializer.INSTANCE, operator);
                    seen |= 8;
                    continue;
                case 4:
                    // Decoding coordinates runs ChargePointCoordinatesDtoSerializer.deserialize.
                    // Its own constructor check throws if latitude or longitude is absent from the
                    // nested object.
                    coordinates = (ChargePointCoordinatesDto) composite.decodeSerializableElement(descriptor, 4, ChargePointCoordinatesDtoSerializer.INSTANCE, coordinates);
                    seen |= 0x10;
                    continue;
                case 5:
                    maxPower = (Double) composite.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, maxPower);
                    seen |= 0x20;
                    continue;
                case 6:
                    connectors = (List) composite.decodeNullableSerializableElement(descriptor, 6, childSerializers[6], connectors);
                    seen |= 0x40;
                    continue;
                case 7:
                    truckChargingGrade = (Integer) composite.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, truckChargingGrade);
                    seen |= 0x80;
                    continue;
                default:
                    // An index outside 0 to 7 means the decoder reported an element this
                    // descriptor does not list.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // The constructor, not this method, enforces that all eight elements were seen. Only
        // presence is checked, not whether a value is null.
        return new ChargePointDto(seen, chargePointId, countryCode, name, operator, coordinates, maxPower, connectors, truckChargingGrade);
    }
}
