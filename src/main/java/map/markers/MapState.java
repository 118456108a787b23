/*
 * Immutable snapshot of the map view: centre location, radius, zoom level, the markers shown, the
 * active MapMarkersFilters and a search term. copy derives a new state from an old one, and a
 * bitmask chooses which values to keep. Equality, hashing and text cover all six values.
 */
package map.markers;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import unnamed.GeneralUtils;

import dealer.workshop.LocationModel;

public final class MapState {
    public final LocationModel mapCenterLocation;
    public final double mapRadius;
    public final double mapZoomLevel;
    public final List<MapMarkerUiModel> mapMarkerList;
    public final MapMarkersFilters mapMarkersFilters;
    public final String searchTerm;

/**
 * Centre, marker list and filters are checked for null. searchTerm is not checked here, but it
 * must be non-null for hashCode.
 */
public MapState(LocationModel mapCenterLocation, double mapRadius, double mapZoomLevel, List mapMarkerList, MapMarkersFilters mapMarkersFilters, String searchTerm) {
    Intrinsics.checkNotNullParameter(mapCenterLocation, "mapCenterLocation");
    Intrinsics.checkNotNullParameter(mapMarkerList, "mapMarkerList");
    Intrinsics.checkNotNullParameter(mapMarkersFilters, "mapMarkersFilters");
    this.mapCenterLocation = mapCenterLocation;
    this.mapRadius = mapRadius;
    this.mapZoomLevel = mapZoomLevel;
    this.mapMarkerList = mapMarkerList;
    this.mapMarkersFilters = mapMarkersFilters;
    this.searchTerm = searchTerm;
}

/**
 * A set bit in mask keeps the state's own value: 1 centre, 2 radius, 4 zoom, 8 marker list, 16
 * filters, 32 search term. For example, mask 59 (1+2+8+16+32) replaces only the zoom level.
 * copy takes no search term, so a mask without 32 gives the copy the empty search term.
 */
public static MapState copy(MapState state, LocationModel mapCenterLocation, double radius, double zoomLevel, List mapMarkerList, MapMarkersFilters mapMarkersFilters, int mask) {
    // Each argument is read only when its bit is clear, so callers may pass null or 0 for the
    // values they keep.
    LocationModel mapCenterLocation2 = (mask & 1) != 0 ? state.mapCenterLocation : mapCenterLocation;
    double mapRadius = (mask & 2) != 0 ? state.mapRadius : radius;
    double mapZoomLevel = (mask & 4) != 0 ? state.mapZoomLevel : zoomLevel;
    List list = (mask & 8) != 0 ? state.mapMarkerList : mapMarkerList;
    MapMarkersFilters mapMarkersFilters2 = (mask & 16) != 0 ? state.mapMarkersFilters : mapMarkersFilters;
    String string = (mask & 32) != 0 ? state.searchTerm : "";
    // Ensures a NullPointerException for a null state even when mask is 0 and no field of state
    // was read above.
    state.getClass();
    Intrinsics.checkNotNullParameter(mapCenterLocation2, "mapCenterLocation");
    Intrinsics.checkNotNullParameter(list, "mapMarkerList");
    Intrinsics.checkNotNullParameter(mapMarkersFilters2, "mapMarkersFilters");
    Intrinsics.checkNotNullParameter(string, "searchTerm");
    return new MapState(mapCenterLocation2, mapRadius, mapZoomLevel, list, mapMarkersFilters2, string);
}

@Override
public final boolean equals(Object other) {
    if (this == other) {
        return true;
    }
    if (!(other instanceof MapState)) {
        return false;
    }
    MapState that = (MapState) other;
    if (!Intrinsics.areEqual(this.mapCenterLocation, that.mapCenterLocation)) {
        return false;
    }
    // Double.compare makes a NaN radius or zoom equal to itself and tells 0.0 apart from -0.0.
    if (Double.compare(this.mapRadius, that.mapRadius) != 0) {
        return false;
    }
    if (Double.compare(this.mapZoomLevel, that.mapZoomLevel) != 0) {
        return false;
    }
    // Marker lists compare element by element in order, using each marker's equals.
    if (!Intrinsics.areEqual(this.mapMarkerList, that.mapMarkerList)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.mapMarkersFilters, that.mapMarkersFilters)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.searchTerm, that.searchTerm)) {
        return false;
    }
    return true;
}

@Override
public final int hashCode() {
    // Folds centre, radius, zoom, marker list, filters and search term in that order with factor
    // 31. Any filter change, such as adding a grade type, therefore changes the hash.
    return this.searchTerm.hashCode() + (this.mapMarkersFilters.hashCode() + GeneralUtils.addListHash(this.mapMarkerList, (Double.hashCode(this.mapZoomLevel) + (Double.hashCode(this.mapRadius) + this.mapCenterLocation.hashCode() * 31) * 31) * 31, 31)) * 31;
}

@Override
public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("MapState(mapCenterLocation=");
    stringBuilder.append(this.mapCenterLocation);
    stringBuilder.append(", mapRadius=");
    stringBuilder.append(this.mapRadius);
    stringBuilder.append(", mapZoomLevel=");
    stringBuilder.append(this.mapZoomLevel);
    stringBuilder.append(", mapMarkerList=");
    stringBuilder.append(this.mapMarkerList);
    stringBuilder.append(", mapMarkersFilters=");
    stringBuilder.append(this.mapMarkersFilters);
    stringBuilder.append(", searchTerm=");
    return GeneralUtils.appendStringAndChar(stringBuilder, this.searchTerm, ')');
}
}
