/*
 * Holds three defect lists (all, active and closed) as one value object. equals compares the three
 * lists pairwise in field order with a null-tolerant equality check. hashCode and toString are
 * built from the same three lists in the same order.
 */
package app.bridevex;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import unnamed.GeneralUtils;

public final class BrideVexListsModel {

    public List allDefects;
    public List activeDefects;
    public List closedDefects;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrideVexListsModel)) {
            return false;
        }
        BrideVexListsModel that = (BrideVexListsModel) other;
        if (!Intrinsics.areEqual(this.allDefects, that.allDefects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeDefects, that.activeDefects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closedDefects, that.closedDefects)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from allDefects times 31. GeneralUtils.combineListHash folds
        // activeDefects into that running value with factor 31, and closedDefects' hash is added
        // last. hashCode is called on allDefects and closedDefects themselves, so both must be set
        // before hashing.
        int hash = this.allDefects.hashCode() * 31;
        int hash11 = GeneralUtils.combineListHash(this.activeDefects, hash, 31);
        return this.closedDefects.hashCode() + hash11;
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendListAndChar(new StringBuilder("BrideVexListsModel(allDefects=").append(this.allDefects).append(", activeDefects=").append(this.activeDefects).append(", closedDefects="), this.closedDefects, ')');
    }
}
