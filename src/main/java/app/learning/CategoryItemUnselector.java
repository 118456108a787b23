/*
 * Maps a category filter item to a fresh one with the same type and title and its flag set to
 * false, leaving the input untouched, as List.replaceAll-style uses need.
 */
package app.learning;

import java.util.function.UnaryOperator;

import learning.CategoryFilterItem;

public final class CategoryItemUnselector implements UnaryOperator<CategoryFilterItem> {
    @Override
    public final CategoryFilterItem apply(CategoryFilterItem t) {
        CategoryFilterItem categoryItem = (CategoryFilterItem) t;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
        String title = categoryItem.title;
        String type = categoryItem.type;
        // The constructor takes type before title, the reverse of the read order above.
        return new CategoryFilterItem(type, title, false);
    }
}
