/*
 * Immutable outcome of one checklist item: the item itself, a nullable Boolean pass flag, whether
 * defect reporting was skipped, and an optional list of SendCheckDordaTorModel defects.
 */
package checklist.performcheck;

import java.util.List;

import checklist.model.CheckListItemUIModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;

public final class CheckedItemUiModel {
    
    public CheckedItemUiModel(CheckListItemUIModel item, Boolean checkPassed, boolean defectReportingSkipped, List defects) {
        this.item = item;
        this.checkPassed = checkPassed;
        this.defectReportingSkipped = defectReportingSkipped;
        this.defects = defects;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckedItemUiModel)) return false;
        CheckedItemUiModel that = (CheckedItemUiModel) other;
        // Intrinsics.areEqual treats two nulls as equal, so a null checkPassed or defects only
        // matches another null.
        return Intrinsics.areEqual(item, that.item) && Intrinsics.areEqual(checkPassed, that.checkPassed) && defectReportingSkipped == that.defectReportingSkipped && Intrinsics.areEqual(defects, that.defects);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31: item must be non-null, a null checkPassed adds 0,
        // the skip flag adds 1 or 0, and a null defects list leaves the final product unchanged.
        // Example: with item hashing to 0, checkPassed null, skip true and defects null,
        // ((0*31+0)*31+1)*31 = 31.
        int result = ((((item.hashCode() * 31) + (checkPassed == null ? 0 : checkPassed.hashCode())) * 31) + (defectReportingSkipped ? 1 : 0)) * 31;
        if (defects != null) {
            result += defects.hashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendListAndChar(new StringBuilder("CheckedItemUiModel(item=").append(item).append(", checkPassed=").append(checkPassed).append(", defectReportingSkipped=").append(defectReportingSkipped).append(", defects="), defects, ')');
    }

    public final CheckListItemUIModel item;
    public final Boolean checkPassed;
    public final boolean defectReportingSkipped;
    public final List<SendCheckDordaTorModel> defects;
}
