/*
 * Holds one graded parameter as a serializable value whose equality, hashing and text come from
 * all three fields. Code builds it through the checked constructor. Deserialization goes through
 * the bitmask constructor, which fills absent fields with defaults.
 */
package app.elnevio.model;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * One graded parameter of a day's driving profile: its name (an ElneVioParameter name), the letter
 * shown and the numerical score.
 */
@Serializable
public final class Grade {
    public final String parameterName;
    public final String letterScore;
    public final float numericalScore;
    public static final GradeCompanion Companion = new GradeCompanion();

    /**
     * Throws at once on a null name or letter.
     */
    public Grade(String parameterName, String letterScore, float numericalScore) {
        Intrinsics.checkNotNullParameter(parameterName, "parameterName");
        Intrinsics.checkNotNullParameter(letterScore, "letterScore");
        this.parameterName = parameterName;
        this.letterScore = letterScore;
        this.numericalScore = numericalScore;
    }

    // Used by the deserializer; bits in seenFields mark which fields were present.
    public Grade(int seenFields, String parameterName, String letterScore, float numericalScore) {
        // Bit 1 is the name, bit 2 the letter and bit 4 the score. For example, seenFields 5 keeps
        // the name and score and sets the letter to empty.
        this.parameterName = (seenFields & 1) == 0 ? "" : parameterName;
        this.letterScore = (seenFields & 2) == 0 ? "" : letterScore;
        this.numericalScore = (seenFields & 4) == 0 ? 0.0F : numericalScore;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Float.compare rather than == makes NaN scores equal and tells 0.0 from -0.0, which
        // matches Float.hashCode below.
        return other instanceof Grade && Intrinsics.areEqual(this.parameterName, ((Grade) other).parameterName)
                && Intrinsics.areEqual(this.letterScore, ((Grade) other).letterScore)
                && Float.compare(this.numericalScore, ((Grade) other).numericalScore) == 0;
    }

    @Override
    public final int hashCode() {
        return (this.parameterName.hashCode() * 31 + this.letterScore.hashCode()) * 31 + Float.hashCode(this.numericalScore);
    }

    @Override
    public final String toString() {
        return "Grade(parameterName=" + this.parameterName + ", letterScore=" + this.letterScore + ", numericalScore=" + this.numericalScore + ")";
    }
}
