package map.markers;

import java.util.Set;

import app.chargepoints.TruckChargingSpeed;
import app.chargepoints.TruckChargingSpeedSerializer;

import kotlinx.serialization.UnknownFieldException;

import shared.library.chargepoints.domain.TruckChargingGradeType;
import shared.library.map.domain.MapMarkerType;

/**
 * Writes and reads MapMarkersFilters. searchTerm is not one of the elements, so it is never
 * written and a decoded value always has an empty search term.
 */
public final class MapMarkersFiltersSerializer implements kl.e0_2 {
    public static final MapMarkersFiltersSerializer INSTANCE = new MapMarkersFiltersSerializer();
    public static final kotlinx.serialization.internal.f_2 descriptor;

    static {
        // Element order fixes the indices 0, 1 and 2 used by the encoder, the decoder and
        // seen-mask bits 1, 2 and 4. Reordering means changing all three together.
        kotlinx.serialization.internal.f_2 serialDescriptorimpl = new kotlinx.serialization.internal.f_2("shared.library.map.domain.MapMarkersFilters", INSTANCE, 3);
        serialDescriptorimpl.b("truckChargingGradeTypes", true);
        serialDescriptorimpl.b("truckChargingSpeed", true);
        serialDescriptorimpl.b("mapMarkerTypes", true);
        descriptor = serialDescriptorimpl;
    }

    @Override
    public final il.g_2 a() {
        return descriptor;
    }

    @Override
    public final hl.b_2[] b() {
        hl.b_2[] serializers = MapMarkersFilters.childSerializers;
        // Slot 1 of childSerializers is null, so the speed serializer is filled in here.
        return new hl.b_2[]{serializers[0], TruckChargingSpeedSerializer.instance, serializers[2]};
    }

    @Override
    public final void c(jl.d_2 encoder, Object obj) {
        MapMarkersFilters value = (MapMarkersFilters) obj;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(value, "value");
        kotlinx.serialization.internal.f_2 serialDescriptor = descriptor;
        jl.b_2 structuredEncoder = encoder.b(serialDescriptor);
        MapMarkersFiltersCompanion companion = MapMarkersFilters.Companion;
        // properties that still hold their default values are only written when the encoder asks for defaults
        if (structuredEncoder.h(serialDescriptor) || !bh.g_2.f(value.truckChargingGradeTypes, bh.g_2.d0(new TruckChargingGradeType[]{TruckChargingGradeType.LimitedTruckCharging, TruckChargingGradeType.TruckCharging, TruckChargingGradeType.Unknown}))) {
            hl.b_2 gradeTypesSerializer = MapMarkersFilters.childSerializers[0];
            ((n9.a_2) structuredEncoder).C(serialDescriptor, 0, gradeTypesSerializer, value.truckChargingGradeTypes);
        }
        // These compared defaults must stay identical to the ones MapMarkersFilters fills in for
        // missing fields. Otherwise an omitted value decodes as something else. For example, speed
        // 150 to 750 is left out and restored from the same pair.
        if (structuredEncoder.h(serialDescriptor) || !bh.g_2.f(value.truckChargingSpeed, new TruckChargingSpeed(150, 750))) {
            TruckChargingSpeedSerializer truckchargingspeedserializer = TruckChargingSpeedSerializer.instance;
            ((n9.a_2) structuredEncoder).C(serialDescriptor, 1, truckchargingspeedserializer, value.truckChargingSpeed);
        }
        if (structuredEncoder.h(serialDescriptor) || !bh.g_2.f(value.mapMarkerTypes, kotlin.collections.e_2.X0(MapMarkerType.getEntries()))) {
            hl.b_2 markerTypesSerializer = MapMarkersFilters.childSerializers[2];
            ((n9.a_2) structuredEncoder).C(serialDescriptor, 2, markerTypesSerializer, value.mapMarkerTypes);
        }
        structuredEncoder.c(serialDescriptor);
    }

    @Override
    public final void d() {
    }

    @Override
    public final Object e(jl.c_2 decoder) {
        int updatedMask;
        bh.g_2.o(decoder, "decoder");
        kotlinx.serialization.internal.f_2 serialDescriptor = descriptor;
        jl.a_2 structuredDecoder = decoder.b(serialDescriptor);
        hl.b_2[] serializers = MapMarkersFilters.childSerializers;
        Set gradeTypes = null;
        structuredDecoder.o();
        Set markerTypes = null;
        TruckChargingSpeed truckChargingSpeed = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int index = structuredDecoder.j(serialDescriptor);
            // -1 ends the object. Any index outside 0 to 2 throws UnknownFieldException instead of
            // being skipped.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        markerTypes = (Set) structuredDecoder.G(serialDescriptor, 2, serializers[2], markerTypes);
                        updatedMask = seenMask | 4;
                    } else {
                        truckChargingSpeed = (TruckChargingSpeed) structuredDecoder.G(serialDescriptor, 1, TruckChargingSpeedSerializer.instance, truckChargingSpeed);
                        updatedMask = seenMask | 2;
                    }
                } else {
                    gradeTypes = (Set) structuredDecoder.G(serialDescriptor, 0, serializers[0], gradeTypes);
                    updatedMask = seenMask | 1;
                }
                // Bits record which elements arrived. For example, input holding only
                // truckChargingSpeed ends with mask 2, so both sets take their defaults.
                seenMask = updatedMask;
            } else {
                reading = false;
            }
        }
        structuredDecoder.c(serialDescriptor);
        return new MapMarkersFilters(seenMask, gradeTypes, truckChargingSpeed, markerTypes);
    }
}
