/*
 * Wraps one name string as an immutable value, compared by that string with null-safe equality.
 */
package app.defect.editdata;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

public final class EditEquipmentNameData {
    public final String name;

    public EditEquipmentNameData(String str) {
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditEquipmentNameData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((EditEquipmentNameData) obj).name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the name's hash directly, so the name must be non-null when hashing even though
        // equals accepts null.
        return this.name.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EditEquipmentNameData(name=");
        return GeneralUtils.appendStringAndChar(sb, this.name, ')');
    }
}
