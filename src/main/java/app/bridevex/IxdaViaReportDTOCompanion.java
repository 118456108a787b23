package app.bridevex;

public final class IxdaViaReportDTOCompanion {
    /**
     * Returns the shared IxdaViaReportDTOSerializer singleton rather than building a new
     * serializer.
     */
    public final hl.b_2 serializer() {
        return IxdaViaReportDTOSerializer.INSTANCE;
    }
}
