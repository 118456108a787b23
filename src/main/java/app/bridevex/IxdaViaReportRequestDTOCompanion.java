package app.bridevex;

public final class IxdaViaReportRequestDTOCompanion {
    /**
     * Returns the shared IxdaViaReportRequestDTOSerializer singleton rather than building a new
     * serializer.
     */
    public final hl.b_2 serializer() {
        return IxdaViaReportRequestDTOSerializer.INSTANCE;
    }
}
