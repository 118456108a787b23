/*
 * Holds a grade as an optional letter and an optional number, in the shape that
 * kotlinx.serialization reads and writes through CategoryGradeDtoSerializer. That serializer fills
 * the mask-checked constructor. Equality, hashing and the text form use both values, and null
 * counts as an ordinary value.
 */
package app.melderen;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CategoryGradeDto {

    public final String letterScore;

    public final Double numericalScore;

    public static final CategoryGradeDtoCompanion Companion = new CategoryGradeDtoCompanion();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryGradeDto)) {
            return false;
        }
        CategoryGradeDto categoryGradeDto = (CategoryGradeDto) obj;
        return Intrinsics.areEqual(this.letterScore, categoryGradeDto.letterScore) && Intrinsics.areEqual(
                this.numericalScore, categoryGradeDto.numericalScore);
    }

    @Override
    public int hashCode() {
        String letterScore = this.letterScore;
        // A null field counts as 0, so a grade with both fields null hashes to 0.
        int result = (letterScore == null ? 0 : letterScore.hashCode()) * 31;
        Double numericalScore = this.numericalScore;
        return result + (numericalScore != null ? numericalScore.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CategoryGradeDto(letterScore=" + this.letterScore + ", numericalScore=" + this.numericalScore
                + ")";
    }

    public CategoryGradeDto(int seenMask, String letterScore, Double numericalScore) {
        // Both elements are required. 3 covers bits 0 and 1, so a mask of 1 (only letterScore
        // seen) gives 1 & 3 = 1 and the call throws, naming the missing element from the
        // descriptor. A null value that was actually read still sets its bit.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, CategoryGradeDtoSerializer.descriptor);
        }
        this.letterScore = letterScore;
        this.numericalScore = numericalScore;
    }
}
