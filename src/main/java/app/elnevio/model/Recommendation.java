/*
 * Serializable recommendation made of a parameter name, an integer step to the next grade and a
 * unit string, read and written by RecommendationSerializer. The bitmask constructor receives
 * which elements were decoded and fills the others with "" or 0. Equality, hashing and the text
 * form cover all three fields.
 */
package app.elnevio.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import unnamed.GeneralUtils;

@Serializable
public final class Recommendation {

    public static final RecommendationCompanion Companion = new RecommendationCompanion();

    public final String parameterName;

    public final int stepToNextGrade;

    public final String unit;

    /**
     * Argument order here is (mask, step, name, unit), unlike the public constructor. Bit 1 marks
     * parameterName, 2 stepToNextGrade and 4 unit; for seenFields 2, only the step is kept and
     * both strings become "".
     */
    public Recommendation(int seenFields, int stepToNextGrade, String parameterName, String unit) {
        if ((seenFields & 1) == 0) {
            this.parameterName = "";
        } else {
            this.parameterName = parameterName;
        }
        if ((seenFields & 2) == 0) {
            this.stepToNextGrade = 0;
        } else {
            this.stepToNextGrade = stepToNextGrade;
        }
        if ((seenFields & 4) == 0) {
            this.unit = "";
        } else {
            this.unit = unit;
        }
    }


    /**
     * Only parameterName is null-checked; unit is stored as given.
     */
    public Recommendation(String parameterName, int stepToNextGrade, String unit) {
        Intrinsics.checkNotNullParameter(parameterName, "parameterName");
        this.parameterName = parameterName;
        this.stepToNextGrade = stepToNextGrade;
        this.unit = unit;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Recommendation)) {
            return false;
        }
        Recommendation recommendation = (Recommendation) obj;
        String otherName = recommendation.parameterName;
        if (!Intrinsics.areEqual(parameterName, otherName)) {
            return false;
        }
        if (stepToNextGrade != recommendation.stepToNextGrade) {
            return false;
        }
        if (!Intrinsics.areEqual(unit, recommendation.unit)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The name's hash times 31 is combined with the step through GeneralUtils.combineIntHash,
        // and the unit's hash is added last.
        int i = parameterName.hashCode() * 31;
        int combined = GeneralUtils.combineIntHash(stepToNextGrade, i, 31);
        return unit.hashCode() + combined;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Recommendation(parameterName=");
        sb.append(parameterName);
        sb.append(", stepToNextGrade=");
        sb.append(stepToNextGrade);
        sb.append(", unit=");
        return GeneralUtils.appendStringAndChar(sb, unit, ')');
    }
}
