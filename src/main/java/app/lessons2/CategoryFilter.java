package app.lessons2;

/**
 * Which lesson categories the learning list shows: all of them, or the named ones.
 */
public abstract sealed class CategoryFilter permits AllCategories, CategoryList {}
