/*
 * Immutable coordinate pair compared by value; the constructor takes longitude first, then
 * latitude.
 */
package dealer.workshop;

public final class LocationModel {
    public final double longitude;
    public final double latitude;

    public LocationModel(final double longitude, final double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }


    /**
     * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
     * Double.hashCode, so equal instances hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        else if (!(other instanceof LocationModel))
            return false;
        else if (Double.compare(longitude, ((LocationModel)other).longitude) != 0)
            return false;

        if (Double.compare(latitude, ((LocationModel)other).latitude) != 0)
            return false;

        return true;
    }

    /**
     * Combines the two coordinate hashes with multiplier 31, longitude first.
     */
    @Override
    public final int hashCode() { return Double.hashCode(longitude) * 31  + Double.hashCode(latitude); }

    @Override
    public final String toString() { return "LocationModel(longitude=" + longitude + ", latitude=" + latitude + ")"; }

}
