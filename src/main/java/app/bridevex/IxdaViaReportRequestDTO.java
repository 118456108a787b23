/*
 * Request body for reporting a defect, with thirteen nullable fields and value-based equals,
 * hashCode and toString. The mask-checked constructor validates presence against
 * IxdaViaReportRequestDTOSerializer's descriptor. The eight-argument constructor builds a request
 * in code and fills the other five strings with empty strings. reportedDate, defectStatus,
 * equipmentRef, odometer and reportedBy are not final and can be set after construction; since
 * equals and hashCode read them, change them only while the object is not a key in a hash-based
 * collection.
 */
package app.bridevex;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.GeneralUtils;

@Serializable
public final class IxdaViaReportRequestDTO {
    public static final IxdaViaReportRequestDTOCompanion Companion = new IxdaViaReportRequestDTOCompanion();

    /**
     * Boxed so that it can be null; null stays distinct from false in equals and counts as 0 in
     * hashCode.
     */
    public final Boolean requiresBooking;

    public String reportedDate;

    public String defectStatus;

    public String equipmentRef;

    public final String severity;

    /**
     * A boxed Integer that may be null; it is mutable, so it can be filled in after construction.
     */
    public Integer odometer;

    public final Integer runtime;

    public final String completedNote;

    public final String fault;

    public final String faultDescription;

    public final String noActionReason;

    public String reportedBy;

    public final String externalCheckListItemReference;

    public IxdaViaReportRequestDTO(int i, Boolean requiresBooking, String reportedDate, String defectStatus, String equipmentRef, String severity, Integer odometer, Integer runtime, String completedNote, String fault, String faultDescription, String noActionReason, String reportedBy, String externalCheckListItemReference) {
        // 8191 is 2^13 - 1, one bit per field in declaration order, so all thirteen must be marked
        // present. For example, a mask missing bit 0x1000 (externalCheckListItemReference) fails
        // with MissingFieldException.
        if (8191 != (i & 8191)) {
            PluginExceptionsKt.throwMissingFieldException(i, 8191, IxdaViaReportRequestDTOSerializer.descriptor);
            // Not reached, because the call above always throws.
            throw null;
        }
        this.requiresBooking = requiresBooking;
        this.reportedDate = reportedDate;
        this.defectStatus = defectStatus;
        this.equipmentRef = equipmentRef;
        this.severity = severity;
        this.odometer = odometer;
        this.runtime = runtime;
        this.completedNote = completedNote;
        this.fault = fault;
        this.faultDescription = faultDescription;
        this.noActionReason = noActionReason;
        this.reportedBy = reportedBy;
        this.externalCheckListItemReference = externalCheckListItemReference;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IxdaViaReportRequestDTO)) {
            return false;
        }
        IxdaViaReportRequestDTO other = (IxdaViaReportRequestDTO) o;
        // Compares the fields in declaration order with null-aware equality and returns at the
        // first mismatch.
        if (!Intrinsics.areEqual(this.requiresBooking, other.requiresBooking)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportedDate, other.reportedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defectStatus, other.defectStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.equipmentRef, other.equipmentRef)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.severity, other.severity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.odometer, other.odometer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runtime, other.runtime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedNote, other.completedNote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fault, other.fault)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.faultDescription, other.faultDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noActionReason, other.noActionReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportedBy, other.reportedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalCheckListItemReference, other.externalCheckListItemReference)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean requiresBooking = this.requiresBooking;
        // Folds all thirteen fields with the usual multiply-by-31 step, null counting as 0. For
        // example, with only requiresBooking = true and every other field null, the hash is 1231
        // times 31^12 in int arithmetic, which wraps on overflow.
        int result = (requiresBooking == null ? 0 : requiresBooking.hashCode()) * 31;
        String reportedDate = this.reportedDate;
        result = (result + (reportedDate == null ? 0 : reportedDate.hashCode())) * 31;
        String defectStatus = this.defectStatus;
        result = (result + (defectStatus == null ? 0 : defectStatus.hashCode())) * 31;
        String equipmentRef = this.equipmentRef;
        result = (result + (equipmentRef == null ? 0 : equipmentRef.hashCode())) * 31;
        String severity = this.severity;
        result = (result + (severity == null ? 0 : severity.hashCode())) * 31;
        Integer odometer = this.odometer;
        result = (result + (odometer == null ? 0 : odometer.hashCode())) * 31;
        Integer runtime = this.runtime;
        result = (result + (runtime == null ? 0 : runtime.hashCode())) * 31;
        String completedNote = this.completedNote;
        result = (result + (completedNote == null ? 0 : completedNote.hashCode())) * 31;
        String fault = this.fault;
        result = (result + (fault == null ? 0 : fault.hashCode())) * 31;
        String faultDescription = this.faultDescription;
        result = (result + (faultDescription == null ? 0 : faultDescription.hashCode())) * 31;
        String noActionReason = this.noActionReason;
        result = (result + (noActionReason == null ? 0 : noActionReason.hashCode())) * 31;
        String reportedBy = this.reportedBy;
        result = (result + (reportedBy == null ? 0 : reportedBy.hashCode())) * 31;
        String externalCheckListItemReference = this.externalCheckListItemReference;
        return result + (externalCheckListItemReference == null ? 0 : externalCheckListItemReference.hashCode());
    }

    @Override
    public final String toString() {
        // Lists the fields as name=value in declaration order; StringBuilder.append prints a null
        // field as null.
        return GeneralUtils.appendAndBuild(new StringBuilder("IxdaViaReportRequestDTO(requiresBooking=").append(this.requiresBooking)
                .append(", reportedDate=").append(this.reportedDate).append(", defectStatus=").append(this.defectStatus)
                .append(", equipmentRef=").append(this.equipmentRef).append(", severity=").append(this.severity)
                .append(", odometer=").append(this.odometer).append(", runtime=").append(this.runtime)
                .append(", completedNote=").append(this.completedNote).append(", fault=").append(this.fault)
                .append(", faultDescription=").append(this.faultDescription).append(", noActionReason=")
                .append(this.noActionReason).append(", reportedBy=").append(this.reportedBy)
                .append(", externalCheckListItemReference="), this.externalCheckListItemReference, ')');
    }

    /**
     * No mask check here; the eight given values are stored as passed, nulls included.
     */
    public IxdaViaReportRequestDTO(Boolean requiresBooking, String defectStatus, String severity, Integer odometer, Integer runtime, String fault, String faultDescription, String externalCheckListItemReference) {
        this.requiresBooking = requiresBooking;
        // The five fields that are not taken as arguments start as empty strings rather than null,
        // so they compare and hash as empty strings.
        this.reportedDate = "";
        this.defectStatus = defectStatus;
        this.equipmentRef = "";
        this.severity = severity;
        this.odometer = odometer;
        this.runtime = runtime;
        this.completedNote = "";
        this.fault = fault;
        this.faultDescription = faultDescription;
        this.noActionReason = "";
        this.reportedBy = "";
        this.externalCheckListItemReference = externalCheckListItemReference;
    }
}
