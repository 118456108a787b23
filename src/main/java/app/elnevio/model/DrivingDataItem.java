/*
 * Holds one named driving value as a serializable pair of a parameter name and a double, with
 * value-based equality. The bitmask constructor lets DrivingDataItemSerializer rebuild an item
 * whose input lacked some fields, putting defaults in their place.
 */
package app.elnevio.model;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DrivingDataItem {
    public final String parameterName;
    public final double value;
    /**
     * Gives callers the lookup for this type's KSerializer.
     */
    public static final DrivingDataItemCompanion Companion = new DrivingDataItemCompanion();

    public DrivingDataItem(String parameterName, double value) {
        this.parameterName = parameterName;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Values are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0
            // differ, which agrees with Double.hashCode in hashCode.
            return other instanceof DrivingDataItem && Intrinsics.areEqual(this.parameterName, ((DrivingDataItem) other).parameterName) && Double.compare(this.value, ((DrivingDataItem) other).value) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return this.parameterName.hashCode() * 31 + Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "DrivingDataItem(parameterName=" + this.parameterName + ", value=" + this.value + ")";
    }

    // Used by the deserializer; bits in seenFields mark which fields were present.
    public DrivingDataItem(int seenFields, String parameterName, double value) {
        // Example: seenFields 2 means only value arrived, so parameterName becomes "" and value
        // keeps the decoded number.
        if ((seenFields & 1) == 0) {
            this.parameterName = "";
        } else {
            this.parameterName = parameterName;
        }

        if ((seenFields & 2) == 0) {
            this.value = 0.0D;
        } else {
            this.value = value;
        }

    }
}
