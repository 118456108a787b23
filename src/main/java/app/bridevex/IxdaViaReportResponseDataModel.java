/*
 * Holds the defect reference returned after a report, falling back to an empty string when none is
 * given.
 */
package app.bridevex;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import unnamed.GeneralUtils;

@Serializable
public final class IxdaViaReportResponseDataModel {
    public static final IxdaViaReportResponseDataModelCompanion Companion = new IxdaViaReportResponseDataModelCompanion();

    public final String defectRef;

    /**
     * hashCode calls defectRef.hashCode() with no null check, so every constructor must leave
     * defectRef non-null.
     */
    public IxdaViaReportResponseDataModel() {
        this.defectRef = "";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IxdaViaReportResponseDataModel)) {
            return false;
        }
        IxdaViaReportResponseDataModel other = (IxdaViaReportResponseDataModel) o;
        if (!Intrinsics.areEqual(this.defectRef, other.defectRef)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.defectRef.hashCode();
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendAndBuild(new StringBuilder("IxdaViaReportResponseDataModel(defectRef="), this.defectRef, ')');
    }

    public IxdaViaReportResponseDataModel(int i, String defectRef) {
        // Bit 0x1 of i says whether defectRef was decoded; without it the field falls back to an
        // empty string. For example, i = 0 gives an empty defectRef even when the argument is not
        // null.
        this.defectRef = (i & 1) == 0 ? "" : defectRef;
    }
}
