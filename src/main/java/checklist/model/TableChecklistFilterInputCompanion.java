package checklist.model;

/**
 * Static holder reached as TableChecklistFilterInput.Companion; it never builds a new serializer.
 */
public final class TableChecklistFilterInputCompanion {
    /**
     * Always returns the one shared TableChecklistFilterInputSerializer.INSTANCE.
     */
    public final hl.b_2 serializer() {
        return TableChecklistFilterInputSerializer.INSTANCE;
    }
}
