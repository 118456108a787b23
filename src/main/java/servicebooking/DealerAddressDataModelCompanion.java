package servicebooking;

public final class DealerAddressDataModelCompanion {
    /**
     * Returns the one shared serializer instance built in its static initializer.
     */
    public final hl.b_2 serializer() {
        return DealerAddressDataModelSerializer.instance;
    }
}
