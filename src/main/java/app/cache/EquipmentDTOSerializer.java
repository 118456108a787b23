/*
 * Converts EquipmentDTO to and from any kotlinx.serialization format as a structure of ten
 * elements. The static block builds one shared instance and a descriptor whose element indices 0
 * to 9 fix the order used by serialize, deserialize and childSerializers, so all three must change
 * together. serialize writes optional elements only when they differ from their defaults or the
 * encoder asks for defaults. deserialize records each element it reads as a bit in an int and
 * hands that mask to EquipmentDTO's mask constructor, which fills in defaults and rejects absent
 * required elements.
 */
package app.cache;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EquipmentDTOSerializer implements GeneratedSerializer {
    public static final EquipmentDTOSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        EquipmentDTOSerializer serializer = new EquipmentDTOSerializer();
        INSTANCE = serializer;

        // The count of 10 sizes the descriptor for the ten addElement calls below, whose order
        // sets indices 0 to 9.
        PluginGeneratedSerialDescriptor generatedDescriptor = 
                new PluginGeneratedSerialDescriptor("shared.library.veldaria.domain.EquipmentDTO", serializer, 10);
        // The second argument marks an element as optional. Here only indices 0, 1 and 8 are
        // optional, matching the defaults that EquipmentDTO's mask constructor supplies.
        generatedDescriptor.addElement("externalEquipmentReference", true);
        generatedDescriptor.addElement("equipmentType",true);
        generatedDescriptor.addElement("alias", false);
        generatedDescriptor.addElement("registrationNumber", false);
        generatedDescriptor.addElement("identification", false);
        generatedDescriptor.addElement("brand", false);
        generatedDescriptor.addElement("supportedFeatures", false);
        generatedDescriptor.addElement("rtcData", false);
        // The serial name is "favorite", not the field name, so encoded data uses that key for
        // isFavorite.
        generatedDescriptor.addElement("favorite", true);
        generatedDescriptor.addElement("isOwner", false);

        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return EquipmentDTOSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EquipmentDTO equipmentDTO = (EquipmentDTO)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(equipmentDTO, "value");

        PluginGeneratedSerialDescriptor descriptor = EquipmentDTOSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Element 0 is skipped when it equals its default "" and the encoder does not ask for
        // defaults. For example, a reference of "" with defaults off writes nothing, and reading
        // it back yields "" again.
        boolean shouldEncodeEquipmentReference = 
                beginStructure.shouldEncodeElementDefault(descriptor, 0);
        String externalEquipmentReference = equipmentDTO.externalEquipmentReference;
        if(shouldEncodeEquipmentReference || 
                !Intrinsics.areEqual(externalEquipmentReference, "")) {
            beginStructure.encodeStringElement(descriptor, 0,externalEquipmentReference);
        }

        if(beginStructure.shouldEncodeElementDefault(descriptor, 1) ||
                !Intrinsics.areEqual(equipmentDTO.equipmentType, "")) {
            beginStructure.encodeStringElement(descriptor, 1,equipmentDTO.equipmentType);
        }

        // One string serializer is reused for the four nullable text elements 2 to 5, which are
        // written whether or not they are null.
        StringSerializer intSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(descriptor, 2,intSerializer, equipmentDTO.alias);
        beginStructure.encodeNullableSerializableElement(descriptor, 3,
                intSerializer, equipmentDTO.registrationNumber);
        beginStructure.encodeNullableSerializableElement(descriptor, 4,
                intSerializer, equipmentDTO.identification);
        beginStructure.encodeNullableSerializableElement(descriptor, 5,
                intSerializer, equipmentDTO.brand);

        EquipmentFeaturesDTO supportedFeatures = equipmentDTO.supportedFeatures;
        CompositeEncoder beziers = (CompositeEncoder)beginStructure;
        // supportedFeatures is required and non-null, so it goes through the non-nullable path;
        // rtcData below may be null.
        beziers.encodeSerializableElement(descriptor, 6,EquipmentFeaturesDTOSerializer.INSTANCE, 
                supportedFeatures);

        beziers.encodeNullableSerializableElement(descriptor,7, EquipmentRtcDataDTOSerializer.INSTANCE, 
                equipmentDTO.rtcData);

        boolean shouldEncodeFavorite = beginStructure.shouldEncodeElementDefault(descriptor, 8);
        boolean isFavorite = equipmentDTO.isFavorite;
        // favorite is omitted when false and defaults are off, since false is the value the mask
        // constructor supplies when the element is absent.
        if(shouldEncodeFavorite || isFavorite) {
            beziers.encodeBooleanElement(descriptor, 8, isFavorite);
        }
        // isOwner is required and written unconditionally.
        beziers.encodeBooleanElement(descriptor, 9, equipmentDTO.isOwner);
        beginStructure.endStructure(descriptor);
    }

    /**
     * EquipmentDTO has no type parameters, so the array is empty.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor descriptor = EquipmentDTOSerializer.descriptor;
        // Every element is read through this composite decoder until endStructure closes it.
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        beginStructure.decodeSequentially();

        // Locals start as null or false. The constructor uses only values whose bit is set below;
        // the others are replaced with defaults or rejected there.
        String externalEquipmentReference = null;
        String equipmentType = null;
        String alias = null;
        String registrationNumber = null;
        String identification = null;
        String brand = null;
        EquipmentFeaturesDTO supportedFeatures = null;
        EquipmentRtcDataDTO rtcData = null;
        boolean isFavorite = false;
        boolean isOwner = false;

        boolean loop = true;
        // Bit n is set once element n is read; reading all ten elements gives 0x3FF.
        int deserializationVersionCode = 0;
        while(loop) {
            // decodeElementIndex returns the next element's index in the order the input provides,
            // or -1 when the structure ends.
            int elementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case -1: {
                    loop = false;
                    break;
                }
                case 0: {
                    externalEquipmentReference = 
                            beginStructure.decodeStringElement(descriptor,0);
                    deserializationVersionCode |= 1;
                    break;
                }
                case 1: {
                    equipmentType = beginStructure.decodeStringElement(
                            descriptor,1);
                    deserializationVersionCode |= 2;
                    break;
                }
                case 2: {
                    alias = (String)beginStructure.decodeNullableSerializableElement(
                            descriptor, 2,StringSerializer.INSTANCE,alias);
                    deserializationVersionCode |= 4;
                    break;
                }
                case 3: {
                    registrationNumber = (String)beginStructure.decodeNullableSerializableElement(
                            descriptor, 3,StringSerializer.INSTANCE,registrationNumber);
                    deserializationVersionCode |= 8;
                    break;
                }
                case 4: {
                    identification = (String)beginStructure.decodeNullableSerializableElement(
                            descriptor, 4,StringSerializer.INSTANCE,identification);
                    deserializationVersionCode |= 16;
                    break;
                }
                case 5: {
                    brand = (String)beginStructure.decodeNullableSerializableElement(
                            descriptor, 5,StringSerializer.INSTANCE,brand);
                    deserializationVersionCode |= 32;
                    break;
                }
                case 6: {
                    supportedFeatures =(EquipmentFeaturesDTO)beginStructure.decodeSerializableElement(
                            descriptor, 6,EquipmentFeaturesDTOSerializer.INSTANCE, 
                            supportedFeatures);
                    deserializationVersionCode |= 64;
                    break;
                }
                case 7: {
                    EquipmentRtcDataDTO data = (EquipmentRtcDataDTO)beginStructure.decodeNullableSerializableElement(
                            descriptor, 7,EquipmentRtcDataDTOSerializer.INSTANCE, 
                            rtcData);
                    rtcData = data;
                    deserializationVersionCode |= 0x80;
                    break;
                }
                case 8: {
                    isFavorite = beginStructure.decodeBooleanElement(descriptor, 8);
                    deserializationVersionCode |= 0x100;
                    break;
                }
                case 9: {
                    isOwner = beginStructure.decodeBooleanElement(descriptor, 9);
                    deserializationVersionCode |= 0x200;
                    break;
                }
                // An index outside 0 to 9 cannot be mapped to a field, so decoding is aborted.
                default: {
                    throw new UnknownFieldException(elementIndex);
                }
            }
        }
        beginStructure.endStructure(descriptor);

        // The mask constructor applies defaults for elements 0, 1 and 8 and throws if any required
        // element is absent.
        EquipmentDTO result = new EquipmentDTO(deserializationVersionCode,externalEquipmentReference,
                equipmentType,alias,registrationNumber,identification,brand,supportedFeatures,
                rtcData,isFavorite,isOwner

        );
        return result;
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Order follows the descriptor indices; the nullable wrappers mark the text elements 2 to
        // 5, which may hold null.
        KSerializer[] childSerializers = new KSerializer[]{
                StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                EquipmentFeaturesDTOSerializer.INSTANCE,
                EquipmentRtcDataDTOSerializer.INSTANCE,
                booleanSerializer, booleanSerializer
        };
        return childSerializers;
    }
}
