package checklist.model;

/**
 * Static holder for CheckListItemModel. It hands out the one shared serializer.
 */
public final class CheckListItemModelCompanion {
    public final hl.b_2 serializer() {
        return CheckListItemModelSerializer.INSTANCE;
    }
}
