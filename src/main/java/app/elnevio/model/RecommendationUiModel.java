/*
 * Immutable display record of an ElneVioParameter, the step needed to reach the next grade, and
 * the unit that step is measured in. The constructor requires parameter and unit to be non-null.
 */
package app.elnevio.model;

import kotlin.jvm.internal.Intrinsics;
import shared.library.elnevio.domain.ElneVioParameter;
import shared.library.elnevio.domain.MeasurementUnitType;
import unnamed.GeneralUtils;

public final class RecommendationUiModel {
    public final ElneVioParameter parameter;
    public final int stepToNextGrade;
    public final MeasurementUnitType unit;

    public RecommendationUiModel(ElneVioParameter parameter, int stepToNextGrade, MeasurementUnitType unit) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.parameter = parameter;
        this.stepToNextGrade = stepToNextGrade;
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // parameter and unit are compared by identity and stepToNextGrade by int value. Any
            // argument that is not a RecommendationUiModel yields false.
            return (!(other instanceof RecommendationUiModel) ? false : this.parameter == ((RecommendationUiModel) other).parameter && this.stepToNextGrade == ((RecommendationUiModel) other).stepToNextGrade && this.unit == ((RecommendationUiModel) other).unit);
        }
    }

    @Override
    public final int hashCode() {
        // parameter's hash times 31 is combined with stepToNextGrade and factor 31 through a
        // GeneralUtils helper. The unit's hash is then added without another multiply.
        int result = this.parameter.hashCode() * 31;
        int combined = GeneralUtils.combineIntHash(this.stepToNextGrade, result, 31);
        return this.unit.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "RecommendationUiModel(parameter=" + this.parameter + ", stepToNextGrade=" + this.stepToNextGrade + ", unit=" + this.unit + ")";
    }
}
