package servicebooking;

public final class WorkshopPhoneModelCompanion {
    /**
     * Returns the one shared serializer instance built in its static initializer.
     */
    public final hl.b_2 serializer() {
        return WorkshopPhoneModelSerializer.instance;
    }
}
