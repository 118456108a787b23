/*
 * Immutable display row that pairs a check name with a passed flag and an optional defect
 * reference. It has no serializer, and equality compares all three fields.
 */
package donecheck;

import unnamed.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;
public final  class DoneCheckSummaryItemUiModel {
    
    public final String name;
    
    public final boolean checkPassed;
    
    public final String defectReference;
    
    /**
     * Arguments come in the order name, defectReference, checkPassed, which differs from the field
     * order used by equals, hashCode and toString.
     */
    public DoneCheckSummaryItemUiModel(final String name, final String defectReference, final boolean checkPassed) {
        this.name = name;
        this.checkPassed = checkPassed;
        this.defectReference = defectReference;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoneCheckSummaryItemUiModel)) {
            return false;
        }
        DoneCheckSummaryItemUiModel that = (DoneCheckSummaryItemUiModel) other;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (this.checkPassed != that.checkPassed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defectReference, that.defectReference)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // name is dereferenced directly, so it must be non-null here. checkPassed adds 1 or 0, so
        // a passed row gives name.hashCode()*31+1 at this step.
        int result = ((this.name.hashCode() * 31) + (this.checkPassed ? 1 : 0 ));
        // A null defectReference contributes 0 to this final addition.
        return result*31 + ((this.defectReference == null) ? 0 : this.defectReference.hashCode());
    }
    
    @Override
    public final String toString() {
        return unnamed.GeneralUtils.appendStringAndChar(new StringBuilder("DoneCheckSummaryItemUiModel(name=").append(this.name).append(", checkPassed=").append(this.checkPassed).append(", defectReference="), this.defectReference, ')');
    }
}
