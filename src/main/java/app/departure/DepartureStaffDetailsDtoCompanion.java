package app.departure;

public final class DepartureStaffDetailsDtoCompanion {

    /**
     * Returns the shared singleton, never a new serializer per call.
     */
    public final hl.b_2 serializer() {
        return DepartureStaffDetailsDtoSerializer.INSTANCE;
    }

}
