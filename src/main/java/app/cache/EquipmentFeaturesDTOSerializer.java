/*
 * Converts EquipmentFeaturesDTO to and from a structure of four optional boolean elements. One
 * instance and its descriptor are built once in the static block. The descriptor's element order,
 * 0 to 3, is the order that serialize writes, deserialize maps and childSerializers lists. Every
 * element defaults to false, so encoding drops false values unless the encoder asks for defaults.
 * Decoding tracks the elements it saw in a bit mask so the mask constructor can set the rest to
 * false.
 */
package app.cache;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EquipmentFeaturesDTOSerializer implements GeneratedSerializer {
    public static final EquipmentFeaturesDTOSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        EquipmentFeaturesDTOSerializer serializer = new 
                EquipmentFeaturesDTOSerializer ();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor generatedDescriptor = new 
                PluginGeneratedSerialDescriptor("shared.library.veldaria.domain.EquipmentFeaturesDTO",
                serializer, 4);
        // true marks each element optional, so input may omit any of them.
        generatedDescriptor.addElement("hasCabHeater", true);
        generatedDescriptor.addElement("hasEngineHeater", true);
        generatedDescriptor.addElement("hasEquipmentStatus", true);
        generatedDescriptor.addElement("hasDepartureScheduling", true);

        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return EquipmentFeaturesDTOSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EquipmentFeaturesDTO equipmentFeaturesDTO = (EquipmentFeaturesDTO)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(equipmentFeaturesDTO, "value");

        PluginGeneratedSerialDescriptor descriptor = EquipmentFeaturesDTOSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        boolean shouldEncodeHasCabHeater = 
                beginStructure.shouldEncodeElementDefault(descriptor, 0);
        boolean hasCabHeater = equipmentFeaturesDTO.hasCabHeater;
        // A false flag matches the default and is written only when the encoder asks for defaults;
        // a true flag is always written.
        if (shouldEncodeHasCabHeater || hasCabHeater) {
            beginStructure.encodeBooleanElement(descriptor, 0, hasCabHeater);
        }

        boolean shouldEncodeHasEngineHeater = beginStructure.shouldEncodeElementDefault(descriptor, 1);
        boolean hasEngineHeater = equipmentFeaturesDTO.hasEngineHeater;
        if (shouldEncodeHasEngineHeater || hasEngineHeater) {
            beginStructure.encodeBooleanElement(descriptor, 1,hasEngineHeater);
        }

        boolean shouldEncodeHasEquipmentStatus = 
                beginStructure.shouldEncodeElementDefault(descriptor, 2);
        boolean hasEquipmentStatus = equipmentFeaturesDTO.hasEquipmentStatus;
        if(shouldEncodeHasEquipmentStatus || hasEquipmentStatus) {
            beginStructure.encodeBooleanElement(descriptor,2, 
                    hasEquipmentStatus);
        }

        boolean shouldEncodeHasDepartureScheduling = 
                beginStructure.shouldEncodeElementDefault(descriptor, 3);
        boolean hasDepartureScheduling = equipmentFeaturesDTO.hasDepartureScheduling;
        if (shouldEncodeHasDepartureScheduling || hasDepartureScheduling) {
            beginStructure.encodeBooleanElement(descriptor,3, hasDepartureScheduling);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor descriptor = EquipmentFeaturesDTOSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(
                descriptor);
        beginStructure.decodeSequentially();

        boolean hasCabHeater = false;
        boolean hasEngineHeater = false;
        boolean hasEquipmentStatus = false;
        boolean hasDepartureScheduling = false;
        boolean loop = true;
        // Bit n is set when element n is read; for example, input holding only hasEquipmentStatus
        // gives 4.
        int deserializationVersionCode = 0;
        while(loop) {
            // Returns the next element index in the input's order, or -1 at the end of the
            // structure.
            int elementIndex = beginStructure.decodeElementIndex(descriptor);
            if(elementIndex==-1) {
                loop = false;
            }
            else if(elementIndex==0) {
                hasCabHeater = beginStructure.decodeBooleanElement(descriptor, 
                        0);
                deserializationVersionCode |= 1;
            }
            else if(elementIndex==1) {
                hasEngineHeater = beginStructure.decodeBooleanElement(descriptor, 
                        1);
                deserializationVersionCode |= 2;
            }
            else if(elementIndex==2) {
                hasEquipmentStatus = beginStructure.decodeBooleanElement(
                        descriptor, 2);
                deserializationVersionCode |= 4;
            }
            else {
                // The last branch accepts index 3 only; any other index aborts decoding with
                // UnknownFieldException.
                if(elementIndex!=3) {
                    throw new UnknownFieldException(elementIndex);
                }
                hasDepartureScheduling = beginStructure.decodeBooleanElement(
                        descriptor, 3);
                deserializationVersionCode |= 8;
            }
        }
        beginStructure.endStructure(descriptor);
        // Flags that were not seen are still false here, and the mask constructor also forces them
        // to false.
        return new EquipmentFeaturesDTO(deserializationVersionCode,hasCabHeater,
                hasEngineHeater,hasEquipmentStatus,hasDepartureScheduling);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One boolean serializer per element, in descriptor order.
        return new KSerializer[]{
                BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, 
                BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }
}
