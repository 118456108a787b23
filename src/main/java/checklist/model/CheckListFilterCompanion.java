package checklist.model;

/**
 * Static holder reached as CheckListFilter.Companion; it never builds a new serializer.
 */
public final class CheckListFilterCompanion {
    /**
     * Always returns the one shared CheckListFilterSerializer.INSTANCE.
     */
    public final hl.b_2 serializer() {
        return CheckListFilterSerializer.INSTANCE;
    }
}
