package checklist.model;

/**
 * Static holder for CreateCheckDTO. It hands out the one shared serializer.
 */
public final class CreateCheckDTOCompanion {
    public final hl.b_2 serializer() {
        return CreateCheckDTOSerializer.INSTANCE;
    }
}
