/*
 * Gives out the one shared serializer instance for IxdaViaReportResponseDataModel.
 */
package app.bridevex;

import kotlinx.serialization.KSerializer;

public final class IxdaViaReportResponseDataModelCompanion {
    public final KSerializer serializer() {
        return IxdaViaReportResponseDataModelSerializer.INSTANCE;
    }
}
