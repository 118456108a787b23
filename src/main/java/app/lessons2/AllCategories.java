/*
 * Singleton CategoryFilter variant that carries no data; INSTANCE is the shared value.
 */
package app.lessons2;

public final class AllCategories extends CategoryFilter {
    public static final AllCategories INSTANCE = new AllCategories();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality depends on type alone, so any AllCategories equals INSTANCE.
        if (!(o instanceof AllCategories)) {
            return false;
        }
        AllCategories other = (AllCategories) o;
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals treating all instances as equal.
        return 1206840684;
    }

    @Override
    public final String toString() {
        return "AllCategories";
    }
}
