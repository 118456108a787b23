package learning;

import bh.g_2;

import com.google.android.gms.internal.measurement.n5_2;

/**
 * Equality covers type, title and selected, so toggling selected changes both equals and hashCode.
 */
public final class CategoryFilterItem {
    public final String title;
    public final String type;
    /**
     * This is the only mutable field. Changing it while the item is a key in a hash-based
     * collection makes that entry unreachable.
     */
    public boolean selected;

    public CategoryFilterItem(String type, String title, boolean isSelected) {
        g_2.o(type, "type");
        g_2.o(title, "title");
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
        if (!g_2.f(this.type, other.type)) return false;
        if (!g_2.f(this.title, other.title)) return false;
        return this.selected == other.selected;
    }

    @Override
    public int hashCode() {
        int i = n5_2.b(this.title, this.type.hashCode() * 31, 31);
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
        return n5_2.o(sb, this.selected, ')');
    }
}
