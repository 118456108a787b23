package checklist.model;

/**
 * Static holder for CheckListObjectDTO. It hands out the one shared serializer.
 */
public final class CheckListObjectDTOCompanion {
    public final hl.b_2 serializer() {
        return CheckListObjectDTOSerializer.INSTANCE;
    }
}
