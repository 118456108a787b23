/*
 * Holds one category name, and bases equality, hash and text form on that name alone.
 */
package app.learning;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

/**
 * Model class to hold a category name data
 *
 */
public final class CategoryNameDataItem {

    public final String categoryName;

    /**
     * @param categoryName category name of lesson
     */
    public CategoryNameDataItem(String categoryName) {
        // Null is rejected at construction, so equals and hashCode never meet a null name.
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");

        this.categoryName = categoryName;
    }

    /**
     * Two items are equal exactly when their names are equal, so "A" matches "A" but not "a".
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CategoryNameDataItem)) {
            return false;
        } else {
            CategoryNameDataItem other = (CategoryNameDataItem) object;
            if (!Intrinsics.areEqual(this.categoryName, other.categoryName)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.categoryName.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("CategoryNameDataItem(categoryName=");

        return GeneralUtils.appendAndBuild(stringBuilder, this.categoryName, ')');
    }
}
