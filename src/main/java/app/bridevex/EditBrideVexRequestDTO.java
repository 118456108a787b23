/*
 * Request body for editing a defect: six nullable strings with value-based equals, hashCode and
 * toString. The mask-checked constructor validates presence against
 * EditBrideVexRequestDTOSerializer's descriptor. The plain constructor builds a request directly
 * from code. Every field is final, so an instance never changes after it is built.
 */
package app.bridevex;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.GeneralUtils;

@Serializable
public final class EditBrideVexRequestDTO {
    public static final EditBrideVexRequestDTOCompanion Companion = new EditBrideVexRequestDTOCompanion();

    public final String fault;

    public final String faultDescription;

    public final String severity;

    public final String defectStatus;

    public final String completedNote;

    public final String reportedBy;

    public EditBrideVexRequestDTO(int i, String fault, String faultDescription, String severity, String defectStatus, String completedNote, String reportedBy) {
        // 63 is binary 111111, one bit per field from 0x1 (fault) to 0x20 (reportedBy), so all six
        // must be marked present. For example, i = 31 means reportedBy was absent, and the call
        // throws MissingFieldException before any field is set.
        if (63 != (i & 63)) {
            PluginExceptionsKt.throwMissingFieldException(i, 63, EditBrideVexRequestDTOSerializer.descriptor);
            // Never reached, because the call above always throws.
            throw null;
        }
        this.fault = fault;
        this.faultDescription = faultDescription;
        this.severity = severity;
        this.defectStatus = defectStatus;
        this.completedNote = completedNote;
        this.reportedBy = reportedBy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditBrideVexRequestDTO)) {
            return false;
        }
        EditBrideVexRequestDTO other = (EditBrideVexRequestDTO) o;
        // Compares the six fields pairwise with null-aware equality and stops at the first
        // difference.
        if (!Intrinsics.areEqual(this.fault, other.fault)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.faultDescription, other.faultDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.severity, other.severity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defectStatus, other.defectStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedNote, other.completedNote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportedBy, other.reportedBy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String fault = this.fault;
        // Uses the usual multiply-by-31 fold over the six fields in declaration order, with null
        // counting as 0; for example, all fields null gives a hash of 0.
        int result = (fault == null ? 0 : fault.hashCode()) * 31;
        String faultDescription = this.faultDescription;
        result = (result + (faultDescription == null ? 0 : faultDescription.hashCode())) * 31;
        String severity = this.severity;
        result = (result + (severity == null ? 0 : severity.hashCode())) * 31;
        String defectStatus = this.defectStatus;
        result = (result + (defectStatus == null ? 0 : defectStatus.hashCode())) * 31;
        String completedNote = this.completedNote;
        result = (result + (completedNote == null ? 0 : completedNote.hashCode())) * 31;
        String reportedBy = this.reportedBy;
        return result + (reportedBy == null ? 0 : reportedBy.hashCode());
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendAndBuild(new StringBuilder("EditBrideVexRequestDTO(fault=").append(this.fault)
                .append(", faultDescription=").append(this.faultDescription).append(", severity=").append(this.severity)
                .append(", defectStatus=").append(this.defectStatus).append(", completedNote=").append(this.completedNote)
                .append(", reportedBy="), this.reportedBy, ')');
    }

    /**
     * Stores each argument as given with no mask check, so any of the six may be null.
     */
    public EditBrideVexRequestDTO(String fault, String faultDescription, String severity, String defectStatus, String completedNote, String reportedBy) {
        this.fault = fault;
        this.faultDescription = faultDescription;
        this.severity = severity;
        this.defectStatus = defectStatus;
        this.completedNote = completedNote;
        this.reportedBy = reportedBy;
    }
}
