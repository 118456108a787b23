package app.departure;

public final class DepartureStateInformationDtoCompanion {

    /**
     * Returns the shared singleton, never a new serializer per call.
     */
    public final hl.b_2 serializer() {
        return DepartureStateInformationDtoSerializer.INSTANCE;
    }

}
