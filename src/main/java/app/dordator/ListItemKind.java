package app.dordator;

/**
 * Marker values for the kinds of list items; they are compared by identity.
 */
public final class ListItemKind {
    /**
     * Each constant is a distinct instance, so a newly created ListItemKind matches none of these.
     */
    public static final ListItemKind LOADING = new ListItemKind();
    public static final ListItemKind EMPTY = new ListItemKind();
    public static final ListItemKind ERROR = new ListItemKind();
    public static final ListItemKind CONTENT = new ListItemKind();
    public static final ListItemKind HEADER = new ListItemKind();
    public static final ListItemKind FOOTER = new ListItemKind();
}
