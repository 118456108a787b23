/*
 * Three marker instances, compared by identity because equals is not overridden.
 */
package app.garnetor.landing;

public final class ItemKind {

    public static final ItemKind HEADER = new ItemKind();

    public static final ItemKind FOOTER = new ItemKind();

    public static final ItemKind EMPTY = new ItemKind();

}
