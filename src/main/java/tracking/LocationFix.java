/*
 * An immutable record of one location reading: when it was taken, its origin and unit, the
 * coordinates and an integer accuracy. It is the result type of LocationParser.parse.
 */
package tracking;

import app.vehicle.HoursMinutes;

import markers.MarkersFlowState;

public final class LocationFix {
    public final long timestamp;
    public final HoursMinutes origin;
    public final MarkersFlowState unit;
    public final double latitude;
    public final double longitude;
    public final int accuracy;

    public LocationFix(long timestamp, HoursMinutes origin, MarkersFlowState unit,
                       double latitude, double longitude, int accuracy) {
        this.timestamp = timestamp;
        this.origin = origin;
        this.unit = unit;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }
}
