/*
 * Holds a grade for display as a letter and a non-null double, compared and hashed by value.
 */
package app.melderen;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryGradeUiModel {

    public final String letterScore;
    public final double numericalScore;

    public CategoryGradeUiModel(String letterScore, double numericalScore) {
        this.letterScore = letterScore;
        this.numericalScore = numericalScore;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryGradeUiModel)) {
            return false;
        }
        CategoryGradeUiModel categoryGradeUiModel = (CategoryGradeUiModel) obj;
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which == does not.
        return Intrinsics.areEqual(this.letterScore, categoryGradeUiModel.letterScore) && Double.compare(
                this.numericalScore, categoryGradeUiModel.numericalScore) == 0;
    }

    @Override
    public int hashCode() {
        // numericalScore is hashed from its bit pattern via Double.hashCode. This agrees with the
        // Double.compare test in equals.
        return Double.hashCode(this.numericalScore) + (this.letterScore.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "CategoryGradeUiModel(letterScore=" + this.letterScore + ", numericalScore=" + this.numericalScore
                + ")";
    }
}
