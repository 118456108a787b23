/*
 * Value object for a map position: a centre location, a radius and a zoom level, compared, hashed
 * and printed by all three.
 */
package map.markers;

import kotlin.jvm.internal.Intrinsics;

import dealer.workshop.LocationModel;

public final class MapPositionSettings {
    public final LocationModel location;
    public final double radius;
    public final double zoomLevel;

    /**
     * location must be non-null for hashCode, which calls location.hashCode(); this constructor
     * does not check it.
     */
    public MapPositionSettings(LocationModel locationModel, double radius, double zoomLevel) {
        this.location = locationModel;
        this.radius = radius;
        this.zoomLevel = zoomLevel;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MapPositionSettings)) {
            return false;
        }
        MapPositionSettings that = (MapPositionSettings) object;
        if (!Intrinsics.areEqual(this.location, that.location)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.radius, that.radius) != 0) {
            return false;
        }
        if (Double.compare(this.zoomLevel, that.zoomLevel) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The location hash times 31 plus the radius hash, then times 31 plus the zoom hash.
        return Double.hashCode(this.zoomLevel) + (Double.hashCode(this.radius) + this.location.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MapPositionSettings(location=");
        builder.append(this.location);
        builder.append(", radius=");
        builder.append(this.radius);
        builder.append(", zoomLevel=");
        builder.append(this.zoomLevel);
        builder.append(')');
        return builder.toString();
    }
}
