/*
 * Holds an operator's id and name for display. Both may be null, and equality and hashing cover
 * both.
 */
package app.chargepoints;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

public final class OperatorUiModel {
    public final String id;
    public final String name;

    /**
     * Neither argument is checked. The null cases are handled in equals, hashCode and toString.
     */
    public OperatorUiModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperatorUiModel)) {
            return false;
        }
        OperatorUiModel operatorUiModel = (OperatorUiModel) obj;
        if (!Intrinsics.areEqual(this.id, operatorUiModel.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, operatorUiModel.name);
    }

    /**
     * Computed as id hash × 31 + name hash, with null counted as 0. For example, both null gives
     * 0.
     */
    @Override
    public int hashCode() {
        String str = this.id;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return GeneralUtils.appendStringAndChar(new StringBuilder("OperatorUiModel(id=").append(this.id).append(", name="), this.name, ')');
    }
}
