/*
 * Records an odometer reading: an int total, an external equipment reference and a stop time, the
 * last two as nullable strings. Only TotalOdometerDataModelSerializer builds it, through the mask
 * constructor, which needs all three elements present. It is also nested inside the structure that
 * TotalOdometerDataModelDTOSerializer handles. Equality checks the int first, then the two
 * strings.
 */
package app.bridevex;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import unnamed.GeneralUtils;

@Serializable
public final class TotalOdometerDataModel {

    public static final TotalOdometerDataModelCompanion Companion = new TotalOdometerDataModelCompanion();
    public final String externalEquipmentReference;
    public final int totalOdometer;
    public final String timeStop;

    // Used by the generated serializer; each bit of i marks a field that was read.
    public TotalOdometerDataModel(int i, int i2, String str, String str2) {
        // 7 covers bits 1, 2 and 4 for totalOdometer, externalEquipmentReference and timeStop; for
        // example i = 5 (no reference read) gives 5 & 7 = 5, which fails.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, TotalOdometerDataModelSerializer.descriptor);
            throw null;
        }
        this.totalOdometer = i2;
        this.externalEquipmentReference = str;
        this.timeStop = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TotalOdometerDataModel)) {
            return false;
        }
        TotalOdometerDataModel totalOdometerDataModel = (TotalOdometerDataModel) obj;
        if (this.totalOdometer != totalOdometerDataModel.totalOdometer) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalEquipmentReference, totalOdometerDataModel.externalEquipmentReference)) {
            return false;
        }
        return Intrinsics.areEqual(this.timeStop, totalOdometerDataModel.timeStop);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so totalOdometer = 5 with both strings null
        // gives (5 * 31 + 0) * 31 + 0 = 4805.
        int hashCode = Integer.hashCode(this.totalOdometer) * 31;
        String str = this.externalEquipmentReference;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.timeStop;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TotalOdometerDataModel(totalOdometer=");
        sb2.append(this.totalOdometer);
        sb2.append(", externalEquipmentReference=");
        sb2.append(this.externalEquipmentReference);
        sb2.append(", timeStop=");
        return GeneralUtils.appendStringAndChar(sb2, this.timeStop, ')');
    }
}
