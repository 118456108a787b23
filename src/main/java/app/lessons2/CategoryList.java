/*
 * CategoryFilter variant that holds a list of category strings, stored as the reference passed in.
 */
package app.lessons2;

import java.util.ArrayList;
import java.util.List;

public final class CategoryList extends CategoryFilter {
    public final List<String> categories;

    public CategoryList(List<String> categories) {
        this.categories = categories;
    }
}
