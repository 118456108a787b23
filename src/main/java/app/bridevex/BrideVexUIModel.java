/*
 * Mutable display record for one defect whose public fields are set directly after default
 * construction, so a fresh instance has null references and hasEditPermission false. Status and
 * severity use the shared DefectStatus and DefectSeverity enums. equals, hashCode and toString
 * cover all eleven fields.
 */
package app.bridevex;

import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;

import java.util.List;

import shared.library.brideVex.domain.DefectSeverity;
import shared.library.brideVex.domain.DefectStatus;

public final class BrideVexUIModel {
    /**
     * Every field stays writable, so changing one after the instance is placed in a hash-based
     * collection changes its hash and leaves it in the wrong bucket.
     */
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
        // The enum fields are compared with ==, which is enough because each enum constant has
        // exactly one instance; the other fields go through null-safe Intrinsics.areEqual.
        return Intrinsics.areEqual(this.externalReference, other.externalReference) &&
               Intrinsics.areEqual(this.equipmentName, other.equipmentName) &&
               Intrinsics.areEqual(this.reporterName, other.reporterName) &&
               Intrinsics.areEqual(this.reportedDate, other.reportedDate) &&
               Intrinsics.areEqual(this.defectTitle, other.defectTitle) &&
               this.defectStatus == other.defectStatus &&
               Intrinsics.areEqual(this.defectDescription, other.defectDescription) &&
               this.severity == other.severity &&
               Intrinsics.areEqual(this.comment, other.comment) &&
               Intrinsics.areEqual(this.pictureUrls, other.pictureUrls) &&
               this.hasEditPermission == other.hasEditPermission;
    }

    @Override
    public final int hashCode() {
        // externalReference, defectStatus and severity are dereferenced directly, so all three
        // must be non-null before hashCode runs, or it throws NullPointerException; pictureUrls
        // alone has an explicit null guard.
        int result = this.externalReference.hashCode();
        result = GeneralUtils.accumulateHash(this.equipmentName, result * 31, 31);
        result = GeneralUtils.accumulateHash(this.reporterName, result, 31);
        result = GeneralUtils.accumulateHash(this.reportedDate, result, 31);
        result = GeneralUtils.accumulateHash(this.defectTitle, result, 31);
        result = (result + this.defectStatus.hashCode()) * 31;
        result = GeneralUtils.accumulateHash(this.defectDescription, result, 31);
        result = (result + this.severity.hashCode()) * 31;
        result = GeneralUtils.accumulateHash(this.comment, result, 31);
        result = (result + (this.pictureUrls == null ? 0 : this.pictureUrls.hashCode())) * 31;
        // The boolean contributes 1 or 0 and is added without a further multiply by 31.
        return result + (this.hasEditPermission ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The builder, filled up to "hasEditPermission=", goes to GeneralUtils.appendObjectAndChar
        // together with the boolean and the closing parenthesis.
        return GeneralUtils.appendObjectAndChar(new StringBuilder("BrideVexUIModel(externalReference=").append(this.externalReference)
                .append(", equipmentName=").append(this.equipmentName).append(", reporterName=").append(this.reporterName)
                .append(", reportedDate=").append(this.reportedDate).append(", defectTitle=").append(this.defectTitle)
                .append(", defectStatus=").append(this.defectStatus).append(", defectDescription=")
                .append(this.defectDescription).append(", severity=").append(this.severity).append(", comment=")
                .append(this.comment).append(", pictureUrls=").append(this.pictureUrls)
                .append(", hasEditPermission="), this.hasEditPermission, ')');
    }
}
