/*
 * Holds a defect's header and id with value equality, so two instances whose fields are equal
 * compare and hash alike.
 */
package app.bridevex;

import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;

public final class AddEditDefectResponseUIModel {

    public final String defectHeader;

    public final String defectId;

    /**
     * defectId is checked for null at once, while defectHeader may be null; equals and hashCode
     * both handle a null header.
     */
    public AddEditDefectResponseUIModel(String defectHeader, String defectId) {
        Intrinsics.checkNotNullParameter(defectId, "defectId");
        this.defectHeader = defectHeader;
        this.defectId = defectId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddEditDefectResponseUIModel)) {
            return false;
        }
        AddEditDefectResponseUIModel other = (AddEditDefectResponseUIModel) o;
        if (!Intrinsics.areEqual(this.defectHeader, other.defectHeader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defectId, other.defectId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null header counts as 0, so with a null header the hash is just defectId.hashCode();
        // otherwise it is the header hash times 31 plus the id hash.
        int result = (this.defectHeader == null ? 0 : this.defectHeader.hashCode()) * 31;
        return this.defectId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendAndBuild(new StringBuilder("AddEditDefectResponseUIModel(defectHeader=").append(this.defectHeader)
                .append(", defectId="), this.defectId, ')');
    }
}
