/*
 * Holds one category filter chip for learning content: its type, title and whether it is selected.
 * Equality and hashing cover all three fields, and selected is the only field that can change.
 */
package learning;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

public final class CategoryFilterItem {
    public final String title;
    public final String type;
    public boolean selected;

    /**
     * The type comes first and the title second, the reverse of the field order; a null for either
     * one throws NullPointerException.
     */
    public CategoryFilterItem(String type, String title, boolean isSelected) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        this.type = type;
        this.title = title;
        this.selected = isSelected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryFilterItem)) {
            return false;
        }
        CategoryFilterItem other = (CategoryFilterItem) obj;
        if (!Intrinsics.areEqual(this.type, other.type)) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        // Selection takes part in equality, so two items with the same type and title but
        // different selection are not equal.
        return this.selected == other.selected;
    }

    @Override
    public int hashCode() {
        // Starts from the type hash times 31, folds in the title through the helper and adds 1
        // when the item is selected. Changing selected changes the hash, so an item should not be
        // changed while it sits in a hash-based collection.
        int i = GeneralUtils.accumulateHash(this.title, this.type.hashCode() * 31, 31);
        int b = this.selected ? 1 : 0;
        return i + b;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LearningCategoryFilterItem(type=");
        sb.append(this.type);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", isSelected=");
        return GeneralUtils.appendObjectAndChar(sb, this.selected, ')');
    }

    /**
     * A copy with the same type, title and selection, which the category chips' tap changes
     * without touching the list on screen.
     */
    public CategoryFilterItem copy() {
        return new CategoryFilterItem(type, title, selected);
    }
}
