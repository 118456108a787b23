/*
 * Writes and reads ChargePointDetailsDto as a ten-element structure whose element order follows
 * the DTO's constructor parameters. The static block builds the descriptor shared by serialize,
 * deserialize and the DTO's missing-field check. Indexes 0 to 9 must agree across the descriptor,
 * childSerializers, serialize, deserialize and ChargePointDetailsDto.childSerializers. serialize
 * writes every field, null or not, at its index. deserialize accepts elements in any order, sets
 * one bit per element read and hands the mask to the constructor, which throws unless all ten bits
 * are set.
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

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ChargePointDetailsDtoSerializer implements GeneratedSerializer {
    /**
     * INSTANCE must come before the static block, because static fields initialize in textual
     * order and the descriptor constructor is given INSTANCE.
     */
    public static final ChargePointDetailsDtoSerializer INSTANCE = new ChargePointDetailsDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 10 must match the ten addElement calls. Indexes follow call order, from
        // chargePointId at 0 to connectors at 9.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("shared.library.chargepoints.domain.ChargePointDetailsDto",
                INSTANCE, 10);
        // false marks each element as required in the descriptor. A value may still be null,
        // because every child serializer here is nullable.
        generated.addElement("chargePointId", false);
        generated.addElement("operator", false);
        generated.addElement("name", false);
        generated.addElement("address", false);
        generated.addElement("city", false);
        generated.addElement("postalCode", false);
        generated.addElement("countryCode", false);
        generated.addElement("coordinates", false);
        generated.addElement("supportPhone", false);
        generated.addElement("connectors", false);
        descriptor = generated;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Every slot here is wrapped by getNullable. In ChargePointDtoSerializer, chargePointId and
        // coordinates are not wrapped.
        KSerializer[] childSerializers = ChargePointDetailsDto.childSerializers;
        KSerializer[] serializers = new KSerializer[10];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[1] = BuiltinSerializersKt.getNullable(ChargePointOperatorDtoSerializer.INSTANCE);
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[7] = BuiltinSerializersKt.getNullable(ChargePointCoordinatesDtoSerializer.INSTANCE);
        serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
        // The connectors serializer is taken from ChargePointDetailsDto.childSerializers[9], the
        // same instance that serialize and deserialize use.
        serializers[9] = BuiltinSerializersKt.getNullable(childSerializers[9]);
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChargePointDetailsDto value = (ChargePointDetailsDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = ChargePointDetailsDtoSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        ChargePointDetailsDtoCompanion companion = ChargePointDetailsDto.Companion;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // encodeNullableSerializableElement accepts a null value, so every field of this DTO,
        // chargePointId included, may be null when written.
        composite.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.chargePointId);
        composite.encodeNullableSerializableElement(descriptor, 1, ChargePointOperatorDtoSerializer.INSTANCE, value.operator);
        composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.name);
        composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.address);
        composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.city);
        composite.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.postalCode);
        composite.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.countryCode);
        composite.encodeNullableSerializableElement(descriptor, 7, ChargePointCoordinatesDtoSerializer.INSTANCE, value.coordinates);
        composite.encodeNullableSerializableElement(descriptor, 8, stringSerializer, value.supportPhone);
        // The connectors list goes through the ArrayListSerializer of
        // ChargePointConnectorDtoSerializer held on ChargePointDetailsDto. This is the same object
        // that deserialize reads with.
        composite.encodeNullableSerializableElement(descriptor, 9, ChargePointDetailsDto.childSerializers[9], value.connectors);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = ChargePointDetailsDtoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializer[] childSerializers = ChargePointDetailsDto.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The boolean returned by decodeSequentially is not used. The loop always reads through
        // decodeElementIndex.
        composite.decodeSequentially();
        String chargePointId = null;
        List connectors = null;
        String name = null;
        ChargePointOperatorDto operator = null;
        String address = null;
        String city = null;
        String postalCode = null;
        String countryCode = null;
        ChargePointCoordinatesDto coordinates = null;
        String supportPhone = null;
        // Bit k is set when element k is read, from 1 for chargePointId up to 0x200 for
        // connectors. A payload missing only supportPhone ends with 1023 - 0x100 = 767, which
        // fails the constructor's 1023 check.
        int seen = 0;
        int decoding = 1;
        while (decoding != 0) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE. Setting decoding to 0 ends the loop.
                case -1:
                    decoding = 0;
                    continue;
                case 0:
                    // The current local is passed as the previous value and the returned value
                    // replaces it. A repeated element leaves its bit set and keeps whatever the
                    // decoder returns last.
                    chargePointId = (String) composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, chargePointId);
                    seen |= 1;
                    continue;
                case 1:
                    operator = (ChargePointOperatorDto) composite.decodeNullableSerializableElement(descriptor, 1, ChargePointOperatorDtoSerializer.INSTANCE, operator);
                    seen |= 2;
                    continue;
                case 2:
                    name = (String) composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, name);
                    seen |= 4;
                    continue;
                case 3:
                    address = (String) composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, address);
                    seen |= 8;
                    continue;
                case 4:
                    city = (String) composite.decodeNullableSerializableElement(descriptor, 4, stringSerializer, city);
                    seen |= 0x10;
                    continue;
                case 5:
                    postalCode = (String) composite.decodeNullableSerializableElement(descriptor, 5, stringSerializer, postalCode);
                    seen |= 0x20;
                    continue;
                case 6:
                    countryCode = (String) composite.decodeNullableSerializableElement(descriptor, 6, stringSerializer, countryCode);
                    seen |= 0x40;
                    continue;
                case 7:
                    coordinates = (ChargePointCoordinatesDto) composite.decodeNullableSerializableElement(descriptor, 7, ChargePointCoordinatesDtoSerializer.INSTANCE, coordinates);
                    seen |= 0x80;
                    continue;
                case 8:
                    supportPhone = (String) composite.decodeNullableSerializableElement(descriptor, 8, stringSerializer, supportPhone);
                    seen |= 0x100;
                    continue;
                case 9:
                    // Connectors decode with childSerializers[9], which was read before the loop
                    // from ChargePointDetailsDto.childSerializers.
                    connectors = (List) composite.decodeNullableSerializableElement(descriptor, 9, childSerializers[9], connectors);
                    seen |= 0x200;
                    continue;
                default:
                    // An index outside 0 to 9 means the decoder reported an element this
                    // descriptor does not list.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the DTO is built, so the decoder state is finished even
        // if the constructor throws.
        composite.endStructure(descriptor);
        // The constructor, not this method, enforces that all ten elements were seen. Fields read
        // as null still pass, because only presence is checked.
        return new ChargePointDetailsDto(seen, chargePointId, operator, name, address, city, postalCode, countryCode, coordinates, supportPhone, connectors);
    }
}
