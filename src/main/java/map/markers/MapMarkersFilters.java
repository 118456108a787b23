/*
 * Describes which map markers to show: a set of truck charging grades, a TruckChargingSpeed range,
 * a set of marker types and a search term. MapMarkersFiltersSerializer writes only the first
 * three. When decoding, any absent field gets its default and the search term always starts empty.
 * Change methods build new filters instead of editing the sets: the grade add and remove methods
 * copy the grade set and pass it to copy. deepCopy duplicates both sets and the speed object.
 */
package map.markers;

import java.util.LinkedHashSet;
import java.util.Set;

import app.chargepoints.TruckChargingSpeed;

import shared.library.chargepoints.domain.TruckChargingGradeType;
import shared.library.map.domain.MapMarkerType;

import unnamed.GeneralUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashSetSerializer;

@Serializable
public final class MapMarkersFilters {
    public static final MapMarkersFiltersCompanion Companion = new MapMarkersFiltersCompanion();
    /**
     * Serializers for the first and third fields: each set is read as a LinkedHashSet of enum
     * values under the given serial names. The middle entry is null because
     * MapMarkersFiltersSerializer supplies TruckChargingSpeedSerializer itself.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{new LinkedHashSetSerializer(EnumsKt.createSimpleEnumSerializer("shared.library.chargepoints.domain.TruckChargingGradeType", TruckChargingGradeType.values())), null, new LinkedHashSetSerializer(EnumsKt.createSimpleEnumSerializer("shared.library.map.domain.MapMarkerType", MapMarkerType.values()))};
    public final Set truckChargingGradeTypes;
    public final TruckChargingSpeed truckChargingSpeed;
    public final Set mapMarkerTypes;
    public final String searchTerm;

    // fields missing from the serialized form take their default values
    public MapMarkersFilters(int seen, Set truckChargingGradeTypes, TruckChargingSpeed truckChargingSpeed, Set mapMarkerTypes) {
        // In seen, bit 1 means grade types were decoded, 2 speed and 4 marker types. For example,
        // seen 2 keeps the decoded speed and fills both sets with their defaults.
        if ((seen & 1) == 0) {
            this.truckChargingGradeTypes = SetsKt.mutableSetOf(new TruckChargingGradeType[]{TruckChargingGradeType.LimitedTruckCharging, TruckChargingGradeType.TruckCharging, TruckChargingGradeType.Unknown});
        } else {
            this.truckChargingGradeTypes = truckChargingGradeTypes;
        }
        if ((seen & 2) == 0) {
            this.truckChargingSpeed = new TruckChargingSpeed(150, 750);
        } else {
            this.truckChargingSpeed = truckChargingSpeed;
        }
        if ((seen & 4) == 0) {
            this.mapMarkerTypes = CollectionsKt.toMutableSet(MapMarkerType.getEntries());
        } else {
            this.mapMarkerTypes = mapMarkerTypes;
        }
        // The search term is never in the serialized form, so decoded filters always start with an
        // empty search.
        this.searchTerm = "";
    }

    /**
     * A set bit in mask keeps the value from filters, and a clear bit takes the argument: 1 grade
     * types, 2 speed, 4 marker types, 8 search term. For example, mask 14 (2+4+8) replaces only
     * the grade types. Any value still null after masking fails the checks below.
     */
    public static MapMarkersFilters copy(MapMarkersFilters filters, LinkedHashSet gradeTypes, TruckChargingSpeed truckChargingSpeed, Set markerTypes, String searchTerm, int mask) {
        Set set = gradeTypes;
        if ((mask & 1) != 0) {
            set = filters.truckChargingGradeTypes;
        }
        if ((mask & 2) != 0) {
            truckChargingSpeed = filters.truckChargingSpeed;
        }
        if ((mask & 4) != 0) {
            markerTypes = filters.mapMarkerTypes;
        }
        if ((mask & 8) != 0) {
            searchTerm = filters.searchTerm;
        }
        // Fails with NullPointerException here when filters is null.
        filters.getClass();
        Intrinsics.checkNotNullParameter(set, "truckChargingGradeTypes");
        Intrinsics.checkNotNullParameter(truckChargingSpeed, "truckChargingSpeed");
        Intrinsics.checkNotNullParameter(markerTypes, "mapMarkerTypes");
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        return new MapMarkersFilters(set, truckChargingSpeed, markerTypes, searchTerm);
    }

    /**
     * Changing the copy's sets or speed leaves this filter untouched; the immutable search term
     * String is shared.
     */
    public final MapMarkersFilters deepCopy() {
        LinkedHashSet gradeTypes = new LinkedHashSet();
        gradeTypes.addAll(this.truckChargingGradeTypes);
        TruckChargingSpeed truckChargingSpeed = this.truckChargingSpeed;
        TruckChargingSpeed speedCopy = new TruckChargingSpeed(truckChargingSpeed.minPower, truckChargingSpeed.maxPower);
        LinkedHashSet markerTypes = new LinkedHashSet();
        markerTypes.addAll(this.mapMarkerTypes);
        return new MapMarkersFilters(gradeTypes, speedCopy, markerTypes, this.searchTerm);
    }

    public final MapMarkersFilters addTruckChargingGradeType(TruckChargingGradeType truckChargingGradeType) {
        Intrinsics.checkNotNullParameter(truckChargingGradeType, "truckChargingGradeType");
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        linkedHashSet.addAll(this.truckChargingGradeTypes);
        // Adding a type that is already present leaves the set as it was, so the result equals
        // this filter.
        linkedHashSet.add(truckChargingGradeType);
        // Mask 14 keeps speed, marker types and search term, and replaces only the grade set.
        return copy(this, linkedHashSet, null, null, null, 14);
    }

    public final MapMarkersFilters removeTruckChargingGradeType(TruckChargingGradeType truckChargingGradeType) {
        Intrinsics.checkNotNullParameter(truckChargingGradeType, "truckChargingGradeType");
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        linkedHashSet.addAll(this.truckChargingGradeTypes);
        // Removing a type that is not in the set changes nothing. Removing the last type leaves an
        // empty grade set.
        linkedHashSet.remove(truckChargingGradeType);
        return copy(this, linkedHashSet, null, null, null, 14);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MapMarkersFilters)) {
            return false;
        }
        MapMarkersFilters mapMarkersFilters = (MapMarkersFilters) object;
        // Set equality ignores order, so the same grades in any order compare equal.
        if (!Intrinsics.areEqual(this.truckChargingGradeTypes, mapMarkersFilters.truckChargingGradeTypes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.truckChargingSpeed, mapMarkersFilters.truckChargingSpeed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mapMarkerTypes, mapMarkersFilters.mapMarkerTypes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchTerm, mapMarkersFilters.searchTerm)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.truckChargingGradeTypes.hashCode();
        // Grade set, speed, marker set and search term are folded in that order with factor 31.
        return this.searchTerm.hashCode() + ((this.mapMarkerTypes.hashCode() + ((this.truckChargingSpeed.hashCode() + (result * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MapMarkersFilters(truckChargingGradeTypes=");
        builder.append(this.truckChargingGradeTypes);
        builder.append(", truckChargingSpeed=");
        builder.append(this.truckChargingSpeed);
        builder.append(", mapMarkerTypes=");
        builder.append(this.mapMarkerTypes);
        builder.append(", searchTerm=");
        return GeneralUtils.appendStringAndChar(builder, this.searchTerm, ')');
    }

    public MapMarkersFilters(Set truckChargingGradeTypes, TruckChargingSpeed truckChargingSpeed, Set mapMarkerTypes, String searchTerm) {
        Intrinsics.checkNotNullParameter(truckChargingGradeTypes, "truckChargingGradeTypes");
        Intrinsics.checkNotNullParameter(truckChargingSpeed, "truckChargingSpeed");
        Intrinsics.checkNotNullParameter(mapMarkerTypes, "mapMarkerTypes");
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        this.truckChargingGradeTypes = truckChargingGradeTypes;
        this.truckChargingSpeed = truckChargingSpeed;
        this.mapMarkerTypes = mapMarkerTypes;
        this.searchTerm = searchTerm;
    }

/**
 * These defaults match the ones the seen-mask constructor fills in and the ones the serializer
 * compares against when it decides what to omit.
 */
public MapMarkersFilters() {
    this(SetsKt.mutableSetOf(new TruckChargingGradeType[]{TruckChargingGradeType.LimitedTruckCharging, TruckChargingGradeType.TruckCharging, TruckChargingGradeType.Unknown}), new TruckChargingSpeed(150, 750), CollectionsKt.toMutableSet(MapMarkerType.getEntries()), "");
}
}
