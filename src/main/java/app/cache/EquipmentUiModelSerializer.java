/*
 * Maps the equipment UI model to a twenty-element kotlinx.serialization structure and back. The
 * static descriptor fixes each element's name, index and optionality, and childSerializers,
 * serialize and the decode loop all address elements by those same indices. Enum-typed elements
 * reuse serializers from EquipmentUiModel.childSerializers, so both directions agree. Serialize
 * omits an optional element that equals its default unless the encoder asks for defaults, and
 * deserialize records a bitmask of the elements actually read, passing it with the values to the
 * model's flag constructor.
 */
package app.cache;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import shared.library.veldaria.domain.EquipmentType;
import shared.library.veldaria.domain.RtcType;
import shared.library.veldaria.domain.VehicleIdentifierType;

public final class EquipmentUiModelSerializer implements GeneratedSerializer {
    public static final EquipmentUiModelSerializer INSTANCE = new EquipmentUiModelSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 20 must equal the number of addElement calls below, and call order assigns
        // indices 0 to 19, which also fix the bit positions in the decode bitmask; inserting an
        // element shifts every later index used by serialize and deserialize.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("shared.library.veldaria.domain.EquipmentUiModel", INSTANCE, 20);
        // The true argument marks an element optional, so serialize may leave it out when it holds
        // its default.
        descriptorBuilder.addElement("externalEquipmentReference", true);
        descriptorBuilder.addElement("userVehicleIdentifierType", true);
        descriptorBuilder.addElement("vehicleIdentifierType", true);
        descriptorBuilder.addElement("isUserVehicleIdentifierType", true);
        descriptorBuilder.addElement("name", true);
        descriptorBuilder.addElement("chassisNumber", true);
        descriptorBuilder.addElement("alias", true);
        descriptorBuilder.addElement("hasEngineHeater", true);
        descriptorBuilder.addElement("hasCabHeater", true);
        descriptorBuilder.addElement("hasEquipmentStatus", true);
        descriptorBuilder.addElement("hasDepartureScheduling", true);
        descriptorBuilder.addElement("equipmentType", true);
        descriptorBuilder.addElement("identification", true);
        descriptorBuilder.addElement("registrationNumber", true);
        // Unlike its neighbours, rtcType is required, so serialize writes it on every call with no
        // default check.
        descriptorBuilder.addElement("rtcType", false);
        descriptorBuilder.addElement("brand", true);
        descriptorBuilder.addElement("isFavorite", true);
        descriptorBuilder.addElement("isSelected", true);
        // This serial name is what appears on the wire for index 18, which holds the Java field
        // isAcmeEquipment.
        descriptorBuilder.addElement("isScaniaEquipment", false);
        // rtcVersion, the last element, is optional and nullable; it takes index 19 and sets bit
        // 524288 when decoded.
        descriptorBuilder.addElement("rtcVersion", true);
        descriptor = descriptorBuilder;
    }

    // Implement the getDescriptor function from the GeneratedSerializer interface
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // Implement the childSerializers function from the GeneratedSerializer interface
    @Override
    public KSerializer[] childSerializers() {
        // Positions 1, 2, 11 and 14 take entries from the model's shared array, the same ones
        // serialize and deserialize use for the two identifier types, the equipment type and the
        // RTC type.
        KSerializer[] typeParamsSerial = EquipmentUiModel.childSerializers;
        StringSerializer stringSerial = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerial = BooleanSerializer.INSTANCE;
        // Array order must follow descriptor indices; only 12, 13 and 19 are wrapped as nullable,
        // matching the fields that serialize compares against null.
        return new KSerializer[] {
                stringSerial,
                typeParamsSerial[1],
                typeParamsSerial[2],
                booleanSerial,
                stringSerial,
                stringSerial,
                stringSerial,
                booleanSerial,
                booleanSerial,
                booleanSerial,
                booleanSerial,
                typeParamsSerial[11],
                BuiltinSerializersKt.getNullable(stringSerial),
                BuiltinSerializersKt.getNullable(stringSerial),
                typeParamsSerial[14],
                stringSerial,
                booleanSerial,
                booleanSerial,
                booleanSerial,
                BuiltinSerializersKt.getNullable(stringSerial)
        };
    }

    // Implement the serialize function from the GeneratedSerializer interface
    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for any value that is not an EquipmentUiModel;
        // elements are then written in index order.
        EquipmentUiModel self = (EquipmentUiModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        EquipmentUiModelCompanion compHelper = EquipmentUiModel.Companion;

        // Encode properties
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(self.externalEquipmentReference, "")) {
            output.encodeStringElement(descriptor, 0, self.externalEquipmentReference);
        }

        // Enum elements compare by identity against the NONE constant, so any other identifier
        // type is written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.userVehicleIdentifierType != VehicleIdentifierType.NONE) {
            output.encodeSerializableElement(descriptor, 1, EquipmentUiModel.childSerializers[1], self.userVehicleIdentifierType);
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || self.vehicleIdentifierType != VehicleIdentifierType.NONE) {
            output.encodeSerializableElement(descriptor, 2, EquipmentUiModel.childSerializers[2], self.vehicleIdentifierType);
        }

        // This boolean breaks the false-default rule: it is written only when false, so a true
        // value is the one left out.
        if (output.shouldEncodeElementDefault(descriptor, 3) || !self.isUserVehicleIdentifierType) {
            output.encodeBooleanElement(descriptor, 3, self.isUserVehicleIdentifierType);
        }

        if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(self.name, "")) {
            output.encodeStringElement(descriptor, 4, self.name);
        }

        if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(self.chassisNumber, "")) {
            output.encodeStringElement(descriptor, 5, self.chassisNumber);
        }

        if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(self.alias, "")) {
            output.encodeStringElement(descriptor, 6, self.alias);
        }

        // From here the optional booleans default to false, so only true values are written unless
        // defaults are forced.
        if (output.shouldEncodeElementDefault(descriptor, 7) || self.hasEngineHeater) {
            output.encodeBooleanElement(descriptor, 7, self.hasEngineHeater);
        }

        if (output.shouldEncodeElementDefault(descriptor, 8) || self.hasCabHeater) {
            output.encodeBooleanElement(descriptor, 8, self.hasCabHeater);
        }

        if (output.shouldEncodeElementDefault(descriptor, 9) || self.hasEquipmentStatus) {
            output.encodeBooleanElement(descriptor, 9, self.hasEquipmentStatus);
        }

        if (output.shouldEncodeElementDefault(descriptor, 10) || self.hasDepartureScheduling) {
            output.encodeBooleanElement(descriptor, 10, self.hasDepartureScheduling);
        }

        if (output.shouldEncodeElementDefault(descriptor, 11) || self.equipmentType != EquipmentType.UNDETERMINED) {
            output.encodeSerializableElement(descriptor, 11, EquipmentUiModel.childSerializers[11], self.equipmentType);
        }

        // Nullable elements go through encodeNullableSerializableElement so a null value can still
        // be written when defaults are forced.
        if (output.shouldEncodeElementDefault(descriptor, 12) || self.identification != null) {
            output.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, self.identification);
        }

        if (output.shouldEncodeElementDefault(descriptor, 13) || self.registrationNumber != null) {
            output.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, self.registrationNumber);
        }

        // Uses the shared serializer at index 14, the same one deserialize reads this element
        // with.
        output.encodeSerializableElement(descriptor, 14, EquipmentUiModel.childSerializers[14], self.rtcType);

        if (output.shouldEncodeElementDefault(descriptor, 15) || !Intrinsics.areEqual(self.brand, "")) {
            output.encodeStringElement(descriptor, 15, self.brand);
        }

        if (output.shouldEncodeElementDefault(descriptor, 16) || self.isFavorite) {
            output.encodeBooleanElement(descriptor, 16, self.isFavorite);
        }

        if (output.shouldEncodeElementDefault(descriptor, 17) || self.isSelected) {
            output.encodeBooleanElement(descriptor, 17, self.isSelected);
        }

        output.encodeBooleanElement(descriptor, 18, self.isAcmeEquipment);

        // isAcmeEquipment, just above, is written every time as required element 18.
        if (output.shouldEncodeElementDefault(descriptor, 19) || self.rtcVersion != null) {
            output.encodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, self.rtcVersion);
        }

        // endStructure closes the structure opened by beginStructure and must come after the last
        // element.
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    // Implement the deserialize function from the GeneratedSerializer interface
    @Override
    public Object deserialize(Decoder decoder) {
        // Decoding reads whatever elements arrive, in any order, into locals, then builds the
        // model once the decoder reports the end.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // This is the same shared array serialize uses, so enum elements decode with the
        // serializers they were encoded with.
        KSerializer[] childSerializers = EquipmentUiModel.childSerializers;
        input.decodeSequentially();

        // Declare variables for each property
        String externalEquipmentReference = null;
        // Locals start at Java zero values, not the model's defaults; the flag bits tell the
        // constructor which of them were actually read.
        VehicleIdentifierType userVehicleIdentifierType = null;
        VehicleIdentifierType vehicleIdentifierType = null;
        boolean isUserVehicleIdentifierType = false;
        String name = null;
        String chassisNumber = null;
        String alias = null;
        boolean hasEngineHeater = false;
        boolean hasCabHeater = false;
        boolean hasEquipmentStatus = false;
        boolean hasDepartureScheduling = false;
        EquipmentType equipmentType = null;
        String identification = null;
        String registrationNumber = null;
        RtcType rtcType = null;
        String brand = null;
        boolean isFavorite = false;
        boolean isSelected = false;
        boolean isAcmeEquipment = false;
        String rtcVersion = null;

        // Bit i is set when element i is read, for example index 5 sets 32 and index 14 sets
        // 16384.
        int flags = 0;
        boolean loop = true;

        while (loop) {
            // -1 signals the end of the structure; a repeated index overwrites the earlier value
            // and leaves its flag bit set, since OR with a bit already set changes nothing.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                switch (index) {
                    case 0:
                        externalEquipmentReference = input.decodeStringElement(descriptor, 0);
                        flags |= 1;
                        break;
                    case 1:
                        // Enum-typed elements pass the current local as the previous value to
                        // decodeSerializableElement.
                        userVehicleIdentifierType = (VehicleIdentifierType) input.decodeSerializableElement(descriptor, 1, childSerializers[1], userVehicleIdentifierType);
                        flags |= 2;
                        break;
                    case 2:
                        vehicleIdentifierType = (VehicleIdentifierType) input.decodeSerializableElement(descriptor, 2, childSerializers[2], vehicleIdentifierType);
                        flags |= 4;
                        break;
                    case 3:
                        isUserVehicleIdentifierType = input.decodeBooleanElement(descriptor, 3);
                        flags |= 8;
                        break;
                    case 4:
                        name = input.decodeStringElement(descriptor, 4);
                        flags |= 16;
                        break;
                    case 5:
                        chassisNumber = input.decodeStringElement(descriptor, 5);
                        flags |= 32;
                        break;
                    case 6:
                        alias = input.decodeStringElement(descriptor, 6);
                        flags |= 64;
                        break;
                    case 7:
                        hasEngineHeater = input.decodeBooleanElement(descriptor, 7);
                        flags |= 128;
                        break;
                    case 8:
                        hasCabHeater = input.decodeBooleanElement(descriptor, 8);
                        flags |= 256;
                        break;
                    case 9:
                        hasEquipmentStatus = input.decodeBooleanElement(descriptor, 9);
                        flags |= 512;
                        break;
                    case 10:
                        hasDepartureScheduling = input.decodeBooleanElement(descriptor, 10);
                        flags |= 1024;
                        break;
                    case 11:
                        equipmentType = (EquipmentType) input.decodeSerializableElement(descriptor, 11, childSerializers[11], equipmentType);
                        flags |= 2048;
                        break;
                    case 12:
                        // Nullable strings may decode to null, and the flag bit is set either way,
                        // so a null that is read still counts as present.
                        identification = (String) input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, identification);
                        flags |= 4096;
                        break;
                    case 13:
                        registrationNumber = (String) input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, registrationNumber);
                        flags |= 8192;
                        break;
                    case 14:
                        rtcType = (RtcType) input.decodeSerializableElement(descriptor, 14, childSerializers[14], rtcType);
                        flags |= 16384;
                        break;
                    case 15:
                        brand = input.decodeStringElement(descriptor, 15);
                        flags |= 32768;
                        break;
                    case 16:
                        isFavorite = input.decodeBooleanElement(descriptor, 16);
                        flags |= 65536;
                        break;
                    case 17:
                        isSelected = input.decodeBooleanElement(descriptor, 17);
                        flags |= 131072;
                        break;
                    case 18:
                        // Index 18 is required in the descriptor, like index 14.
                        isAcmeEquipment = input.decodeBooleanElement(descriptor, 18);
                        flags |= 262144;
                        break;
                    case 19:
                        rtcVersion = (String) input.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, rtcVersion);
                        flags |= 524288;
                        break;
                    default:
                        // Any index other than 0 to 19 or -1 does not fit the descriptor and ends
                        // decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            } else {
                loop = false;
            }
        }

        // endStructure closes the structure before the model is built.
        input.endStructure(descriptor);

        // Arguments follow descriptor order with the bitmask first; for example, input holding
        // only rtcType and index 18 yields flags 16384 | 262144 = 278528, with every other bit
        // clear.
        return new EquipmentUiModel(
                flags,
                externalEquipmentReference,
                userVehicleIdentifierType,
                vehicleIdentifierType,
                isUserVehicleIdentifierType,
                name,
                chassisNumber,
                alias,
                hasEngineHeater,
                hasCabHeater,
                hasEquipmentStatus,
                hasDepartureScheduling,
                equipmentType,
                identification,
                registrationNumber,
                rtcType,
                brand,
                isFavorite,
                isSelected,
                isAcmeEquipment,
                rtcVersion
        );
    }
}
