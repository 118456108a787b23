/*
 * Holds a heading, a description, a chosen severity and the list of severities to pick from.
 * equals compares all four fields null-safely in the order heading, description, severity, list,
 * and hashCode folds the same four fields in that order, so instances with matching values hash
 * alike.
 */
package app.defect.editdata;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import unnamed.GeneralUtils;

public final class EditDefectDetailsData {
    public String description;
    public String heading;
    public String severity;
    /**
     * Raw list compared with the list's own equals, so for List implementations the element order
     * matters as well as the elements.
     */
    public List severityList;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditDefectDetailsData)) {
            return false;
        }
        EditDefectDetailsData editDefectDetailsData = (EditDefectDetailsData) obj;
        if (!Intrinsics.areEqual(this.heading, editDefectDetailsData.heading)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, editDefectDetailsData.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.severity, editDefectDetailsData.severity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.severityList, editDefectDetailsData.severityList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields with multiplier 31: description and severity add 0 when null, but heading
        // and severityList are dereferenced, so those two must be non-null. With hashes h, d, s, l
        // the result is ((h*31 + d)*31 + s)*31 + l.
        int iHashCode = this.heading.hashCode() * 31;
        String str = this.description;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.severity;
        return this.severityList.hashCode() + ((iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EditDefectDetailsData(heading=");
        sb.append(this.heading);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", severity=");
        sb.append(this.severity);
        sb.append(", severityList=");
        return GeneralUtils.appendListAndChar(sb, this.severityList, ')');
    }
}
