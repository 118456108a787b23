package servicebooking;

public final class DealerInformationDataModelCompanion {
    /**
     * Returns the one shared serializer instance built in its static initializer.
     */
    public final hl.b_2 serializer() {
        return DealerInformationDataModelSerializer.instance;
    }
}
