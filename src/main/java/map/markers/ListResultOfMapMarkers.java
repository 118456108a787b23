/*
 * Pairs two marker lists, one named for workshops and one for charge points, with equality,
 * hashing and text built from both.
 */
package map.markers;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import unnamed.GeneralUtils;

public final class ListResultOfMapMarkers {
    public final List<MapMarkerUiModel> listOfWorkshops;
    public final List<MapMarkerUiModel> listOfChargePoints;

/**
 * Neither list is checked, so either may be null. equals and hashCode accept null as a value.
 */
public ListResultOfMapMarkers(List listOfWorkshops, List listOfChargePoints) {
    this.listOfWorkshops = listOfWorkshops;
    this.listOfChargePoints = listOfChargePoints;
}

@Override
public final boolean equals(Object other) {
    if (this == other) {
        return true;
    }
    if (!(other instanceof ListResultOfMapMarkers)) {
        return false;
    }
    ListResultOfMapMarkers that = (ListResultOfMapMarkers) other;
    if (!Intrinsics.areEqual(this.listOfWorkshops, that.listOfWorkshops)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.listOfChargePoints, that.listOfChargePoints)) {
        return false;
    }
    return true;
}

@Override
public final int hashCode() {
    // The workshop list hash times 31, plus the charge point list hash. For example, hashes 2 and
    // 5 give 2*31+5 = 67; a null list counts as 0.
    return (this.listOfChargePoints == null ? 0 : this.listOfChargePoints.hashCode()) + ((this.listOfWorkshops == null ? 0 : this.listOfWorkshops.hashCode()) * 31);
}

@Override
public final String toString() {
    StringBuilder builder = new StringBuilder("ListResultOfMapMarkers(listOfWorkshops=");
    builder.append(this.listOfWorkshops);
    builder.append(", listOfChargePoints=");
    return GeneralUtils.appendListAndChar(builder, this.listOfChargePoints, ')');
}
}
