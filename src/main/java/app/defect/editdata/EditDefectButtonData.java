/*
 * Holds a button title and an enabled flag as a value object; equals, hashCode and toString all
 * cover both fields, so two instances with the same title and flag compare equal.
 */
package app.defect.editdata;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

public final class EditDefectButtonData {
    public String buttonTitle;
    public boolean isEnabled;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditDefectButtonData)) {
            return false;
        }
        EditDefectButtonData editDefectButtonData = (EditDefectButtonData) obj;
        if (!Intrinsics.areEqual(this.buttonTitle, editDefectButtonData.buttonTitle)) {
            return false;
        }
        if (this.isEnabled != editDefectButtonData.isEnabled) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the title hash with 1 or 0 for the flag, e.g. title hash 5 and enabled gives 5*31+1 =
     * 156; the title is dereferenced directly, so it must be set before hashing.
     */
    public final int hashCode() {
        return (this.buttonTitle.hashCode() * 31) + (this.isEnabled ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EditDefectButtonData(buttonTitle=");
        sb.append(this.buttonTitle);
        sb.append(", isEnabled=");
        return GeneralUtils.appendObjectAndChar(sb, this.isEnabled, ')');
    }
}
