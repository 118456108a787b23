package app.bridevex;

import kotlinx.serialization.KSerializer;
public final class IxdaViaReportRequestDTOCompanion {
    /**
     * Returns the shared IxdaViaReportRequestDTOSerializer singleton rather than building a new
     * serializer.
     */
    public final KSerializer serializer() {
        return IxdaViaReportRequestDTOSerializer.INSTANCE;
    }
}
