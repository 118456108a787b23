package app.bridevex;

import kotlinx.serialization.KSerializer;
public final class IxdaViaReportDTOCompanion {
    /**
     * Returns the shared IxdaViaReportDTOSerializer singleton rather than building a new
     * serializer.
     */
    public final KSerializer serializer() {
        return IxdaViaReportDTOSerializer.INSTANCE;
    }
}
