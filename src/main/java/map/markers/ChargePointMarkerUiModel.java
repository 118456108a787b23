/*
 * A map marker for a charge point, carrying an id, a name, a marker type, an optional location and
 * an optional charging grade. It fulfils the MapMarkerUiModel getters by returning its fields. It
 * compares, hashes and prints itself by all five values.
 */
package map.markers;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

import shared.library.chargepoints.domain.TruckChargingGradeType;
import shared.library.map.domain.MapMarkerType;

import dealer.workshop.LocationModel;

public final class ChargePointMarkerUiModel extends MapMarkerUiModel {
    public final String id;
    public final String name;
    public final MapMarkerType type;
    public final LocationModel location;
    public final TruckChargingGradeType chargingGradeType;

/**
 * id, name and type are checked for null. location and chargingGradeType may be null, and equals,
 * hashCode and toString accept that.
 */
public ChargePointMarkerUiModel(String id, String name, MapMarkerType type, LocationModel location, TruckChargingGradeType chargingGradeType) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(type, "type");
    this.id = id;
    this.name = name;
    this.type = type;
    this.location = location;
    this.chargingGradeType = chargingGradeType;
}

@Override
public final String getId() {
    return this.id;
}

@Override
public final LocationModel getLocation() {
    return this.location;
}

@Override
public final String getName() {
    return this.name;
}

@Override
public final MapMarkerType getType() {
    return this.type;
}

@Override
public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Only another ChargePointMarkerUiModel can be equal; a different MapMarkerUiModel with the
    // same id and location is not.
    if (!(object instanceof ChargePointMarkerUiModel)) {
        return false;
    }
    ChargePointMarkerUiModel that = (ChargePointMarkerUiModel) object;
    if (!Intrinsics.areEqual(this.id, that.id)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.name, that.name)) {
        return false;
    }
    // Type and grade are compared by reference, which is correct for enum constants.
    if (this.type != that.type) {
        return false;
    }
    if (!Intrinsics.areEqual(this.location, that.location)) {
        return false;
    }
    if (this.chargingGradeType != that.chargingGradeType) {
        return false;
    }
    return true;
}

@Override
public final int hashCode() {
    // id, name and type are folded with factor 31, then location and grade, each counting as 0
    // when null.
    return ((this.type.hashCode() + GeneralUtils.accumulateHash(this.name, this.id.hashCode() * 31, 31)) * 31 + (this.location == null ? 0 : this.location.hashCode())) * 31 + (this.chargingGradeType != null ? this.chargingGradeType.hashCode() : 0);
}

@Override
public final String toString() {
    StringBuilder builder = new StringBuilder("ChargePointMarkerUiModel(id=");
    builder.append(this.id);
    builder.append(", name=");
    builder.append(this.name);
    builder.append(", type=");
    builder.append(this.type);
    builder.append(", location=");
    builder.append(this.location);
    builder.append(", chargingGradeType=");
    builder.append(this.chargingGradeType);
    builder.append(')');
    return builder.toString();
}
}
