/*
 * Records five yes/no flags for one departure: whether an edit function exists, whether it can be
 * edited, whether temperature and battery level are editable, and whether it can be deleted.
 * Instances compare, hash and print by those five flags in constructor order.
 */
package app.departure;

import unnamed.GeneralUtils;

public final class DepartureCapabilitiesUiModel {
    public final boolean canBeDeleted;
    public final boolean canBeEdited;
    public final boolean hasEditFunction;
    public final boolean hasEditableBatteryLevel;
    public final boolean hasEditableTemperature;

    /**
     * The arguments map in order to hasEditFunction, canBeEdited, hasEditableTemperature,
     * hasEditableBatteryLevel and canBeDeleted. Since all five are boolean, swapping two of them
     * still compiles.
     */
    public DepartureCapabilitiesUiModel(boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        this.hasEditFunction = z;
        this.canBeEdited = z2;
        this.hasEditableTemperature = z3;
        this.hasEditableBatteryLevel = z4;
        this.canBeDeleted = z5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepartureCapabilitiesUiModel)) {
            return false;
        }
        DepartureCapabilitiesUiModel other = (DepartureCapabilitiesUiModel) obj;
        if (this.hasEditFunction != other.hasEditFunction) {
            return false;
        }
        if (this.canBeEdited != other.canBeEdited) {
            return false;
        }
        if (this.hasEditableTemperature != other.hasEditableTemperature) {
            return false;
        }
        if (this.hasEditableBatteryLevel != other.hasEditableBatteryLevel) {
            return false;
        }
        if (this.canBeDeleted != other.canBeDeleted) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Treats the flags as base-31 digits of 0 or 1, with the first flag most significant.
        // Example: only hasEditFunction and canBeDeleted true gives 31^4 + 1 = 923521 + 1 =
        // 923522.
        boolean z = this.hasEditFunction;
        int i = 1;
        int i2 = z ? 1 : 0;
        int i3 = i2 * 31;
        boolean z2 = this.canBeEdited;
        int i4 = z2 ? 1 : 0;
        int i5 = (i3 + i4) * 31;
        boolean z3 = this.hasEditableTemperature;
        int i6 = z3 ? 1 : 0;
        int i7 = (i5 + i6) * 31;
        boolean z4 = this.hasEditableBatteryLevel;
        int i8 = z4 ? 1 : 0;
        int i9 = (i7 + i8) * 31;
        boolean z5 = this.canBeDeleted;
        if (!z5) {
            i = 0;
        }
        return i9 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DepartureCapabilitiesUiModel(hasEditFunction=");
        sb.append(this.hasEditFunction);
        sb.append(", canBeEdited=");
        sb.append(this.canBeEdited);
        sb.append(", hasEditableTemperature=");
        sb.append(this.hasEditableTemperature);
        sb.append(", hasEditableBatteryLevel=");
        sb.append(this.hasEditableBatteryLevel);
        sb.append(", canBeDeleted=");
        // The last flag and the closing parenthesis go to GeneralUtils.appendObjectAndChar, and
        // its result is returned.
        return GeneralUtils.appendObjectAndChar(sb, this.canBeDeleted, ')');
    }
}
