/*
 * Gathers the editable values of a defect for display: severity, fault, an optional fault
 * description, a completion note and the person who reported it. Unlike the DTOs it has no
 * serializer and is built directly. Every argument except the fault description is checked for
 * null up front. Equality compares all five fields, and hashing combines them in constructor
 * order.
 */
package app.bridevex;

import java.util.Objects;
import unnamed.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;
import shared.library.brideVex.domain.DefectSeverity;

public final class EditBrideVexUIModel {
    public final String completedNote;
    public final String fault;
    public final String faultDescription;
    public final String reportedBy;
    public final DefectSeverity severity;

    /**
     * Arguments come in the order severity, fault, faultDescription, completedNote, reportedBy; a
     * null in any slot except the third throws before any field is set.
     */
    public EditBrideVexUIModel(DefectSeverity defectSeverity, String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(defectSeverity, "severity");
        Intrinsics.checkNotNullParameter(str, "fault");
        Intrinsics.checkNotNullParameter(str3, "completedNote");
        Intrinsics.checkNotNullParameter(str4, "reportedBy");
        this.severity = defectSeverity;
        this.fault = str;
        this.faultDescription = str2;
        this.completedNote = str3;
        this.reportedBy = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditBrideVexUIModel)) {
            return false;
        }
        EditBrideVexUIModel editBrideVexUIModel = (EditBrideVexUIModel) obj;
        if (this.severity != editBrideVexUIModel.severity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fault, editBrideVexUIModel.fault)) {
            return false;
        }
        // faultDescription may be null, and Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.faultDescription, editBrideVexUIModel.faultDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedNote, editBrideVexUIModel.completedNote)) {
            return false;
        }
        return Intrinsics.areEqual(this.reportedBy, editBrideVexUIModel.reportedBy);
    }

    @Override
    public final int hashCode() {
        // This reads as ((((severity * 31 + fault) * 31 + faultDescription) * 31 + completedNote)
        // * 31 + reportedBy) over each field's hash, with Objects.hashCode giving 0 for a null
        // faultDescription.
        return this.reportedBy.hashCode() + (Objects.hashCode(this.completedNote) + (Objects.hashCode(this.faultDescription) + (Objects.hashCode(this.fault) + this.severity.hashCode() * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("EditBrideVexUIModel(severity=");
        sb2.append(this.severity);
        sb2.append(", fault=");
        sb2.append(this.fault);
        sb2.append(", faultDescription=");
        sb2.append(this.faultDescription);
        sb2.append(", completedNote=");
        sb2.append(this.completedNote);
        sb2.append(", reportedBy=");
        return GeneralUtils.appendStringAndChar(sb2, this.reportedBy, ')');
    }
}
