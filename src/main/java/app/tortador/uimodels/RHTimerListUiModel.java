/*
 * Wraps a single mutable list of timers and compares, hashes and prints by that list alone.
 */
package app.tortador.uimodels;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import unnamed.GeneralUtils;

public final class RHTimerListUiModel {
    /**
     * Not final and set by no constructor, so it starts null. hashCode calls timerList.hashCode
     * and needs it non-null, while equals accepts null through areEqual.
     */
    public List timerList;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RHTimerListUiModel) || !Intrinsics.areEqual(this.timerList, ((RHTimerListUiModel) obj).timerList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.timerList.hashCode();
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendListAndChar(new StringBuilder("RHTimerListUiModel(timerList="), this.timerList, ')');
    }
}
