/*
 * Display model for one completed check: equipment name, performed date and check name as strings,
 * plus the list of summary rows. It has no serializer. equals compares all four fields, and
 * toString prints the list through GeneralUtils.appendListAndChar.
 */
package donecheck;

import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public final  class DoneCheckSummaryUiModel {
    
    public final String equipmentName;
    
    public final String performedDate;
    
    public final String checkName;
    
    public final List checkSummary;
    
    /**
     * Accepts only an ArrayList but stores it as a List. The reference is kept as passed, so later
     * changes to that list show through this model.
     */
    public DoneCheckSummaryUiModel(final String equipmentName, final String performedDate, final String checkName, final ArrayList checkSummary) {
        this.equipmentName = equipmentName;
        this.performedDate = performedDate;
        this.checkName = checkName;
        this.checkSummary = checkSummary;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoneCheckSummaryUiModel)) {
            return false;
        }
        DoneCheckSummaryUiModel that = (DoneCheckSummaryUiModel) other;
        if (!Intrinsics.areEqual(this.equipmentName, that.equipmentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.performedDate, that.performedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkName, that.checkName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkSummary, that.checkSummary)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // equipmentName and checkSummary are dereferenced directly, so both must be non-null or
        // hashCode throws.
        int equipmentHash = this.equipmentName.hashCode();
        // equipmentName's hash times 31 is passed, together with performedDate and then checkName,
        // through GeneralUtils.accumulateHash with 31 as the multiplier; the list's hash is added
        // last.
        return (GeneralUtils.accumulateHash(this.checkName, GeneralUtils.accumulateHash(this.performedDate, equipmentHash*31, 31), 31) + this.checkSummary.hashCode());
    }
    
    @Override
    public final String toString() {
        StringBuilder object = new StringBuilder("DoneCheckSummaryUiModel(equipmentName=").append(this.equipmentName).append(", performedDate=").append(this.performedDate).append(", checkName=").append(this.checkName).append(", checkSummary=");
        return unnamed.GeneralUtils.appendListAndChar(object, this.checkSummary, ')');
    }
}
