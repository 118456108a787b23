/*
 * Holds the defect reference sent back after an edit. The no-argument constructor sets a default
 * value. The mask constructor uses either the decoded string or that same default when the field
 * was absent, so unlike the other response types here, a missing field is not an error.
 */
package app.bridevex;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import unnamed.GeneralUtils;

@Serializable
public final class EditBrideVexResponseDataModel {

    public static final EditBrideVexResponseDataModelCompanion Companion = new EditBrideVexResponseDataModelCompanion();
    public final String defectRef;

    public EditBrideVexResponseDataModel() {
        this.defectRef = "";
    }

    // Used by the generated serializer; a missing field falls back to an empty reference.
    public EditBrideVexResponseDataModel(int i, String str) {
        // A clear bit 1 means defectRef was not in the input, so i = 0 gives the default while i =
        // 1 takes str.
        if ((i & 1) == 0) {
            this.defectRef = "";
        } else {
            this.defectRef = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EditBrideVexResponseDataModel) && Intrinsics.areEqual(this.defectRef, ((EditBrideVexResponseDataModel) obj).defectRef);
    }

    @Override
    public final int hashCode() {
        return this.defectRef.hashCode();
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendStringAndChar(new StringBuilder("EditBrideVexResponseDataModel(defectRef="), this.defectRef, ')');
    }
}
