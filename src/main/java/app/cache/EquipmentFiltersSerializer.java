/*
 * Converts EquipmentFilters to and from a structure with two optional elements: filtersType at
 * index 0 and searchString at index 1. The static block creates the single instance and the
 * descriptor. The set's serializer is taken from EquipmentFilters.childSerializers, so encoding
 * and decoding use the same one. Encoding omits each element that equals its default unless the
 * encoder asks for defaults. Decoding records the elements it read in a bit mask, which the
 * EquipmentFilters mask constructor uses to restore defaults.
 */
package app.cache;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Set;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import shared.library.veldaria.domain.EquipmentType;

public final class EquipmentFiltersSerializer implements GeneratedSerializer {
    public static final EquipmentFiltersSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        EquipmentFiltersSerializer serializer = new 
                EquipmentFiltersSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor generatedDescriptor = 
                new PluginGeneratedSerialDescriptor("shared.library.veldaria.domain.EquipmentFilters",
                serializer, 2);
        // Both elements are optional, so an empty input structure decodes to the default filters.
        generatedDescriptor.addElement("filtersType",true);
        generatedDescriptor.addElement("searchString", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return EquipmentFiltersSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EquipmentFilters equipmentFilters = (EquipmentFilters)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(equipmentFilters, "value");

        PluginGeneratedSerialDescriptor descriptor = EquipmentFiltersSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        EquipmentFiltersCompanion companion = 
                EquipmentFilters.Companion;
        boolean shouldEncodeFiltersType = 
                beginStructure.shouldEncodeElementDefault(descriptor, 0);

        Set filtersType = equipmentFilters.filtersType;
        // A fresh default set is built for the comparison. Set equality ignores order, so with
        // defaults off any set holding exactly TRAILER, TRUCK and BUS is omitted, while a set such
        // as {TRUCK} is written.
        if (shouldEncodeFiltersType || !Intrinsics.areEqual(filtersType,
                kotlin.collections.SetsKt.mutableSetOf(new EquipmentType[]{EquipmentType.TRAILER,EquipmentType.TRUCK,
                        EquipmentType.BUS}))
        ) {
            beginStructure.encodeSerializableElement(descriptor, 0,
                    EquipmentFilters.childSerializers[0], filtersType);
        }

        // A null search text equals the default and is written only when the encoder asks for
        // defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) ||
                equipmentFilters.searchString!= null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1,
                    StringSerializer.INSTANCE, equipmentFilters.searchString);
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

        PluginGeneratedSerialDescriptor descriptor = EquipmentFiltersSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(
                descriptor);

        // This is the same array that serialize uses, so element 0 is written and read by one
        // serializer.
        KSerializer[] childSerializers = EquipmentFilters.childSerializers;
        beginStructure.decodeSequentially();

        Set filtersType = null;
        String searchString = null;
        boolean loop = true;
        int deserializationVersionCode = 0;
        while(loop) {
            // Returns the next index in the input's order, or -1 when the structure ends.
            int elementIndex = beginStructure.decodeElementIndex(descriptor);
            if(elementIndex==-1) {
                loop = false;
            }
            else if(elementIndex!=0) {
                // Only indices 0 and 1 are known; any other index aborts decoding.
                if(elementIndex!= 1) {
                    throw new UnknownFieldException(elementIndex);
                }
                searchString = (String)beginStructure.decodeNullableSerializableElement(
                        descriptor, 1,StringSerializer.INSTANCE,searchString);
                deserializationVersionCode |= 2;
            }
            else {
                Object element = beginStructure.decodeSerializableElement(
                        descriptor, 0,childSerializers[0], filtersType);
                // Value 1 marks filtersType and 2 marks searchString. Input holding only
                // searchString gives 2, and the mask constructor then supplies the default set.
                filtersType = (Set)element;
                deserializationVersionCode |= 1;
            }
        }
        beginStructure.endStructure(descriptor);
        return new EquipmentFilters(deserializationVersionCode,filtersType, 
                searchString);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = EquipmentFilters.childSerializers;
        // Index 0 reuses the shared set serializer, and index 1 wraps the string serializer as
        // nullable to match searchString.
        return new KSerializer[]{serializers[0],
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }
}
