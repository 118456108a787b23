/*
 * Encodes and decodes MapMarkersFilters as a three-element structure: grade types, charging speed
 * and marker types, without the search term. Encoding skips any element still equal to its default
 * unless the encoder asks for defaults. Decoding records the elements that arrived in a bitmask,
 * and the MapMarkersFilters seen-mask constructor uses it to fill the rest with defaults. Both
 * directions use the element serializers held in MapMarkersFilters.childSerializers.
 */
package map.markers;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.chargepoints.TruckChargingSpeed;
import app.chargepoints.TruckChargingSpeedSerializer;

import kotlinx.serialization.UnknownFieldException;

import shared.library.chargepoints.domain.TruckChargingGradeType;
import shared.library.map.domain.MapMarkerType;

public final class MapMarkersFiltersSerializer implements GeneratedSerializer {
    public static final MapMarkersFiltersSerializer INSTANCE = new MapMarkersFiltersSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name comes from this string, not from the Java class name. true marks each
        // element optional, so input may leave it out.
        PluginGeneratedSerialDescriptor serialDescriptorimpl = new PluginGeneratedSerialDescriptor("shared.library.map.domain.MapMarkersFilters", INSTANCE, 3);
        serialDescriptorimpl.addElement("truckChargingGradeTypes", true);
        serialDescriptorimpl.addElement("truckChargingSpeed", true);
        serialDescriptorimpl.addElement("mapMarkerTypes", true);
        descriptor = serialDescriptorimpl;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = MapMarkersFilters.childSerializers;
        // The shared array holds null at index 1, so the speed serializer is filled in here.
        return new KSerializer[]{serializers[0], TruckChargingSpeedSerializer.INSTANCE, serializers[2]};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MapMarkersFilters value = (MapMarkersFilters) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // beginStructure and endStructure bracket all element writes, and both use the same
        // descriptor.
        CompositeEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
        MapMarkersFiltersCompanion companion = MapMarkersFilters.Companion;
        // properties that still hold their default values are only written when the encoder asks for defaults
        if (structuredEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.truckChargingGradeTypes, SetsKt.mutableSetOf(new TruckChargingGradeType[]{TruckChargingGradeType.LimitedTruckCharging, TruckChargingGradeType.TruckCharging, TruckChargingGradeType.Unknown}))) {
            KSerializer gradeTypesSerializer = MapMarkersFilters.childSerializers[0];
            structuredEncoder.encodeSerializableElement(serialDescriptor, 0, gradeTypesSerializer, value.truckChargingGradeTypes);
        }
        if (structuredEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.truckChargingSpeed, new TruckChargingSpeed(150, 750))) {
            TruckChargingSpeedSerializer truckchargingspeedserializer = TruckChargingSpeedSerializer.INSTANCE;
            structuredEncoder.encodeSerializableElement(serialDescriptor, 1, truckchargingspeedserializer, value.truckChargingSpeed);
        }
        if (structuredEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.mapMarkerTypes, CollectionsKt.toMutableSet(MapMarkerType.getEntries()))) {
            KSerializer markerTypesSerializer = MapMarkersFilters.childSerializers[2];
            structuredEncoder.encodeSerializableElement(serialDescriptor, 2, markerTypesSerializer, value.mapMarkerTypes);
        }
        structuredEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // MapMarkersFilters has no type parameters, so there are none to supply.
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int updatedMask;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = MapMarkersFilters.childSerializers;
        Set gradeTypes = null;
        structuredDecoder.decodeSequentially();
        Set markerTypes = null;
        TruckChargingSpeed truckChargingSpeed = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            // Loops until decodeElementIndex returns -1, the end marker. Each known index decodes
            // its element, passing in the previous value in case the index repeats, and sets its
            // bit: 1, 2 or 4.
            int index = structuredDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index outside 0 to 2 is rejected with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        markerTypes = (Set) structuredDecoder.decodeSerializableElement(serialDescriptor, 2, serializers[2], markerTypes);
                        updatedMask = seenMask | 4;
                    } else {
                        truckChargingSpeed = (TruckChargingSpeed) structuredDecoder.decodeSerializableElement(serialDescriptor, 1, TruckChargingSpeedSerializer.INSTANCE, truckChargingSpeed);
                        updatedMask = seenMask | 2;
                    }
                } else {
                    gradeTypes = (Set) structuredDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], gradeTypes);
                    updatedMask = seenMask | 1;
                }
                seenMask = updatedMask;
            } else {
                reading = false;
            }
        }
        structuredDecoder.endStructure(serialDescriptor);
        // For example, input holding only the speed gives seenMask 2, so both sets take their
        // defaults.
        return new MapMarkersFilters(seenMask, gradeTypes, truckChargingSpeed, markerTypes);
    }
}
