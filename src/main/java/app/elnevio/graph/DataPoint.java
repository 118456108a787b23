/*
 * Holds a mutable 2D float point, with value equality on both coordinates.
 */
package app.elnevio.graph;

public final class DataPoint {
    public float x;
    public float y;

    public DataPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DataPoint)) return false;
        DataPoint dataPoint = (DataPoint) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(x, dataPoint.x) != 0) return false;
        return Float.compare(y, dataPoint.y) == 0;
    }

    public final int hashCode() {
        // x and y are mutable, so changing either one alters this hash.
        return Float.hashCode(y) + Float.hashCode(x) * 31;
    }

    public final String toString() {
        return "DataPoint(x=" + x + ", y=" + y + ")";
    }
}
