/*
 * UI-side input for a defect report, made of a severity, a fault and a fault description plus an
 * external checklist reference, with value equality over all four fields.
 */
package app.bridevex;

import unnamed.GeneralUtils;

import kotlin.jvm.internal.Intrinsics;

import shared.library.brideVex.domain.DefectSeverity;

public final class IxdaViaReportUIModel {
    public final String externalCheckListItemReference;
    /**
     * Never null: the constructor checks it, and hashCode calls its hashCode directly.
     */
    public final DefectSeverity severity;
    public final String fault;
    public final String faultDescription;

    public IxdaViaReportUIModel(DefectSeverity severity, String fault, String faultDescription) {
        Intrinsics.checkNotNullParameter(severity, "severity");
        // The only constructor leaves externalCheckListItemReference null, so it is null on every
        // instance and equality in practice compares the other three fields.
        this.externalCheckListItemReference = null;
        this.severity = severity;
        this.fault = fault;
        this.faultDescription = faultDescription;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IxdaViaReportUIModel)) {
            return false;
        }
        IxdaViaReportUIModel other = (IxdaViaReportUIModel) o;
        if (!Intrinsics.areEqual(this.externalCheckListItemReference, other.externalCheckListItemReference)) {
            return false;
        }
        // Severity is compared with != (reference identity) rather than with equals.
        if (this.severity != other.severity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fault, other.fault)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.faultDescription, other.faultDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String externalCheckListItemReference = this.externalCheckListItemReference;
        // A null reference or null string counts as 0, while severity is added without a null
        // check because the constructor guarantees it is set.
        int result = (externalCheckListItemReference == null ? 0 : externalCheckListItemReference.hashCode()) * 31;
        result = (this.severity.hashCode() + result) * 31;
        result = GeneralUtils.accumulateHash(this.fault, result, 31);
        // The final step adds the faultDescription hash with no further multiply, and a null
        // faultDescription adds 0.
        return (this.faultDescription == null ? 0 : this.faultDescription.hashCode()) + result;
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendAndBuild(new StringBuilder("IxdaViaReportUIModel(externalCheckListItemReference=").append(this.externalCheckListItemReference)
                .append(", severity=").append(this.severity).append(", fault=").append(this.fault)
                .append(", faultDescription="), this.faultDescription, ')');
    }
}
