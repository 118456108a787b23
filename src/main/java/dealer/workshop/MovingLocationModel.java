/*
 * Immutable snapshot of a position with a bearing and a time value, compared and hashed by value
 * across all three fields.
 */
package dealer.workshop;

import kotlin.jvm.internal.Intrinsics;

public final class MovingLocationModel {
    public final LocationModel locationModel;
    public final double bearing;
    public final long time;

    public MovingLocationModel(final LocationModel locationModel, final double bearing, final long time) {
        this.locationModel = locationModel;
        this.bearing = bearing;
        this.time = time;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;
        else if (!(other instanceof MovingLocationModel))
            return false;

        LocationModel locationModel = this.locationModel;
        MovingLocationModel that = (MovingLocationModel)other;
        // Position equality delegates to LocationModel.equals. bearing uses Double.compare, so NaN
        // bearings match, and time must be identical.
        if (!Intrinsics.areEqual(locationModel, that.locationModel))
            return false;

        if (Double.compare(bearing, that.bearing) != 0)
            return false;

        if (time != that.time)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the parts in the same order as equals, ((location * 31) + bearing) * 31 + time,
        // so objects equal under equals get equal hashes.
        int result = ((locationModel.hashCode() * 31) + Double.hashCode(bearing)) * 31 + Long.hashCode(time);
        return result;
    }

    @Override
    public final String toString() { return "MovingLocationModel(locationModel=" + locationModel + ", bearing=" + bearing + ", time=" + time + ")"; }
}
