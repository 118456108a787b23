/*
 * Value holder for one equipment name, compared, hashed and printed by that name alone.
 */
package app.ixdavia;

import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;

public final class AddEquipmentNameData {

    public final String name;

    public AddEquipmentNameData(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AddEquipmentNameData)) {
            return false;
        }

        AddEquipmentNameData other = (AddEquipmentNameData) obj;

        // Compares with areEqual, so two instances with null names are equal.
        return Intrinsics.areEqual(this.name, other.name);
    }

    @Override
    public int hashCode() {
        // Unlike equals, this requires a non-null name.
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return GeneralUtils.appendStringWithChar(new StringBuilder("AddEquipmentNameData(name="), this.name, ')');
    }

}
