package checklist.model;

/**
 * Static holder for CreateCheckDataDTO. It hands out the one shared serializer.
 */
public final class CreateCheckDataDTOCompanion {
    public final hl.b_2 serializer() {
        return CreateCheckDataDTOSerializer.INSTANCE;
    }
}
