/*
 * Immutable display record pairing a TripParameter with its MeasurementUnitType and numeric value.
 * The constructor requires both reference fields to be non-null.
 */
package app.elnevio.model;

import kotlin.jvm.internal.Intrinsics;
import shared.library.elnevio.domain.MeasurementUnitType;
import shared.library.elnevio.domain.TripParameter;

public final class DrivingDataItemUiModel {
    public final TripParameter parameterName;
    public final MeasurementUnitType unit;
    public final double value;

    public DrivingDataItemUiModel(TripParameter parameterName, MeasurementUnitType unit, double value) {
        Intrinsics.checkNotNullParameter(parameterName, "parameterName");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.parameterName = parameterName;
        this.unit = unit;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // parameterName and unit are compared by identity (==) and value through
            // Double.compare, so NaN matches NaN but 0.0 differs from -0.0.
            return other instanceof DrivingDataItemUiModel && this.parameterName == ((DrivingDataItemUiModel) other).parameterName && this.unit == ((DrivingDataItemUiModel) other).unit && Double.compare(this.value, ((DrivingDataItemUiModel) other).value) == 0;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes with factor 31 in field order, which keeps it consistent
        // with equals.
        return (this.parameterName.hashCode() * 31 + this.unit.hashCode()) * 31 + Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "DrivingDataItemUiModel(parameterName=" + this.parameterName + ", unit=" + this.unit + ", value=" + this.value + ")";
    }
}
