/*
 * Converts VehicleStatusDto to and from any kotlinx serialization format. A descriptor built once
 * at class load names five elements by index. serialize always writes the first three elements and
 * writes the two propulsion statuses only when they are non-null or the encoder asks for defaults.
 * deserialize reads indices in whatever order the decoder yields them and records each one in a
 * bit mask that the DTO constructor checks. Element index, mask bit, childSerializers position and
 * constructor argument order must stay aligned, with index n mapping to bit 1 << n.
 */
package app.vehicle;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class VehicleStatusDtoSerializer implements GeneratedSerializer {
    public static final VehicleStatusDtoSerializer instance;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        VehicleStatusDtoSerializer vehicleStatusDtoSerializer = new VehicleStatusDtoSerializer();
        instance = vehicleStatusDtoSerializer;
        // The element count of 5 must match the five addElement calls below. The boolean argument
        // marks an element as optional, and here only the two propulsion statuses are optional.
        PluginGeneratedSerialDescriptor desc =
                new PluginGeneratedSerialDescriptor("shared.library.vehicledata.domain.VehicleStatusDTO", vehicleStatusDtoSerializer, 5);
        desc.addElement("timestamp", false);
        desc.addElement("externalEquipmentReference", false);
        desc.addElement("odometerIclInMeters", false);
        desc.addElement("electricPropulsionStatus", true);
        desc.addElement("combustionPropulsionStatus", true);
        descriptor = desc;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // The order follows element indices 0 to 4. All five serializers are nullable, so a null
        // timestamp or reference is accepted in both directions.
        return new kotlinx.serialization.KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(ElectricPropulsionStatusDTOSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(CombustionPropulsionStatusDTOSerializer.INSTANCE)
        };
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        VehicleStatusDto dto = (VehicleStatusDto) value;
        // Throws immediately if the encoder or the value is null, before any output is started.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dto, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // beginStructure and endStructure must enclose every element write.
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(desc, 0, stringSerializer, dto.timestamp);
        composite.encodeNullableSerializableElement(desc, 1, stringSerializer, dto.externalEquipmentReference);
        composite.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, dto.odometerIclInMeters);
        // optional properties are written only when required or not null
        if (composite.shouldEncodeElementDefault(desc, 3) || dto.electricPropulsionStatus != null) {
            composite.encodeNullableSerializableElement(desc, 3, ElectricPropulsionStatusDTOSerializer.INSTANCE,
                    dto.electricPropulsionStatus);
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || dto.combustionPropulsionStatus != null) {
            composite.encodeNullableSerializableElement(desc, 4, CombustionPropulsionStatusDTOSerializer.INSTANCE,
                    dto.combustionPropulsionStatus);
        }
        composite.endStructure(desc);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() { return new kotlinx.serialization.KSerializer[0];

    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
        boolean loop = true;
        // Its return value is not used, so elements are always read through the decodeElementIndex
        // loop below.
        composite.decodeSequentially();
        int mask = 0;
        String timestamp = null;
        String externalEquipmentReference = null;
        Integer odometerIclInMeters = null;
        ElectricPropulsionStatusDTO electric = null;
        CombustionPropulsionStatusDTO combustion = null;
        while (loop) {
            // An index of -1 marks the end of the structure, and indices 0 to 4 decode an element
            // and set bit 1 << index. For example, input with only timestamp, reference and
            // odometer ends with mask 7, and both propulsion statuses stay null. A repeated index
            // decodes again with the previous value passed in.
            int decodeElementIndex = composite.decodeElementIndex(desc);
            switch (decodeElementIndex) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    timestamp = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, timestamp);
                    mask |= 1;
                    break;
                case 1:
                    externalEquipmentReference = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE,
                            externalEquipmentReference);
                    mask |= 2;
                    break;
                case 2:
                    odometerIclInMeters = (Integer) composite.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE,
                            odometerIclInMeters);
                    mask |= 4;
                    break;
                case 3:
                    electric = (ElectricPropulsionStatusDTO) composite.decodeNullableSerializableElement(desc, 3,
                            ElectricPropulsionStatusDTOSerializer.INSTANCE, electric);
                    mask |= 8;
                    break;
                case 4:
                    combustion = (CombustionPropulsionStatusDTO) composite.decodeNullableSerializableElement(desc, 4,
                            CombustionPropulsionStatusDTOSerializer.INSTANCE, combustion);
                    mask |= 16;
                    break;
                default:
                    // Any index outside 0 to 4 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        composite.endStructure(desc);
        // Required-field checking happens here: a mask missing any of bits 0 to 2 makes the
        // constructor throw the missing-field exception.
        return new VehicleStatusDto(mask, timestamp, externalEquipmentReference, odometerIclInMeters,
                electric, combustion);
    }
}
