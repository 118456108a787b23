/*
 * Tells the list differ how to compare category filter items: identity by type, content by the
 * selected flag.
 */
package app.learning;

import kotlin.jvm.internal.Intrinsics;

import learning.CategoryFilterItem;

import androidx.recyclerview.widget.DiffUtil;

public final class CategoryDiffCallback extends DiffUtil.ItemCallback<CategoryFilterItem> {
    public static final CategoryDiffCallback INSTANCE = new CategoryDiffCallback();

    /**
     * Only the selected flag counts as content, so two items with the same type and selection but
     * different titles compare as unchanged.
     */
    @Override
    public final boolean areContentsTheSame(CategoryFilterItem obj, CategoryFilterItem obj2) {
        CategoryFilterItem categoryFilterItem = (CategoryFilterItem) obj;
        CategoryFilterItem categoryFilterItem2 = (CategoryFilterItem) obj2;

        return categoryFilterItem.selected == categoryFilterItem2.selected;
    }

    /**
     * Two items are the same entry when their types are equal, compared null-safely through
     * Intrinsics.areEqual.
     */
    @Override
    public final boolean areItemsTheSame(CategoryFilterItem obj, CategoryFilterItem obj2) {
        CategoryFilterItem categoryFilterItem = (CategoryFilterItem) obj;
        CategoryFilterItem categoryFilterItem2 = (CategoryFilterItem) obj2;

        return Intrinsics.areEqual(categoryFilterItem.type, categoryFilterItem2.type);
    }
}
