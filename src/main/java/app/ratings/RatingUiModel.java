/*
 * Holds one integer rating as a value object, equal to another exactly when the integers match.
 */
package app.ratings;

import unnamed.GeneralUtils;

public final class RatingUiModel {

    public final int ratingValue;

    public RatingUiModel(int ratingValue) {
        this.ratingValue = ratingValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatingUiModel)) {
            return false;
        }
        RatingUiModel that = (RatingUiModel) other;
        if (this.ratingValue != that.ratingValue) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a rating of 4 hashes to 4 and equal ratings
        // hash equally.
        return Integer.hashCode(this.ratingValue);
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendObjectAndChar(new StringBuilder("RatingUiModel(ratingValue="), this.ratingValue, ')');
    }
}
