package app.bridevex;

import com.google.android.gms.internal.measurement.n5_2;

import java.util.List;

import shared.library.brideVex.domain.DefectSeverity;
import shared.library.brideVex.domain.DefectStatus;

/**
 * Mutable display model with public fields, so its hash changes whenever a field changes. Avoid
 * mutating it while it is held in a hash-based collection.
 */
public final class BrideVexUIModel {
    public String externalReference;
    public String equipmentName;
    public String reporterName;
    public String reportedDate;
    public String defectTitle;
    public DefectStatus defectStatus;
    public String defectDescription;
    public DefectSeverity severity;
    public String comment;
    public List<String> pictureUrls;
    public boolean hasEditPermission;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BrideVexUIModel)) return false;
        BrideVexUIModel other = (BrideVexUIModel) obj;
        return bh.g_2.f(this.externalReference, other.externalReference) &&
               bh.g_2.f(this.equipmentName, other.equipmentName) &&
               bh.g_2.f(this.reporterName, other.reporterName) &&
               bh.g_2.f(this.reportedDate, other.reportedDate) &&
               bh.g_2.f(this.defectTitle, other.defectTitle) &&
               this.defectStatus == other.defectStatus &&
               bh.g_2.f(this.defectDescription, other.defectDescription) &&
               this.severity == other.severity &&
               bh.g_2.f(this.comment, other.comment) &&
               bh.g_2.f(this.pictureUrls, other.pictureUrls) &&
               this.hasEditPermission == other.hasEditPermission;
    }

    @Override
    public final int hashCode() {
        // Only pictureUrls is null-guarded here, so the other fields must be set before hashing.
        int result = this.externalReference.hashCode();
        result = n5_2.b(this.equipmentName, result * 31, 31);
        result = n5_2.b(this.reporterName, result, 31);
        result = n5_2.b(this.reportedDate, result, 31);
        result = n5_2.b(this.defectTitle, result, 31);
        result = (result + this.defectStatus.hashCode()) * 31;
        result = n5_2.b(this.defectDescription, result, 31);
        result = (result + this.severity.hashCode()) * 31;
        result = n5_2.b(this.comment, result, 31);
        result = (result + (this.pictureUrls == null ? 0 : this.pictureUrls.hashCode())) * 31;
        return result + (this.hasEditPermission ? 1 : 0);
    }

    @Override
    public final String toString() {
        return n5_2.o(new StringBuilder("BrideVexUIModel(externalReference=").append(this.externalReference)
                .append(", equipmentName=").append(this.equipmentName).append(", reporterName=").append(this.reporterName)
                .append(", reportedDate=").append(this.reportedDate).append(", defectTitle=").append(this.defectTitle)
                .append(", defectStatus=").append(this.defectStatus).append(", defectDescription=")
                .append(this.defectDescription).append(", severity=").append(this.severity).append(", comment=")
                .append(this.comment).append(", pictureUrls=").append(this.pictureUrls)
                .append(", hasEditPermission="), this.hasEditPermission, ')');
    }
}
