package checklist.model;

/**
 * Static holder for CheckListModel. It hands out the one shared serializer.
 */
public final class CheckListModelCompanion {
    public final hl.b_2 serializer() {
        return CheckListModelSerializer.INSTANCE;
    }
}
