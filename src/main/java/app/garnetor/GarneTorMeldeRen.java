/*
 * Pairs a UI state with a list called meldeRen, with value equality over both fields, a combined
 * hash and a readable string.
 */
package app.garnetor;

import app.result.UiState;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GarneTorMeldeRen {
    public UiState dataState;

    public List meldeRen;

    @Override
    public final String toString() {
        return "GarneTorMeldeRen(dataState=" + this.dataState + ", meldeRen=" + this.meldeRen + ')';
    }

    @Override
    public final int hashCode() {
        int dataStateHash = this.dataState.hashCode();
        List categories = this.meldeRen;
        // State hash times 31 plus the list hash, or plus 0 when meldeRen is null; a state hash of
        // 2 and a null list give 62.
        return dataStateHash * 31 + (categories == null ? 0 : categories.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GarneTorMeldeRen)) {
            return false;
        } else {
            GarneTorMeldeRen that = (GarneTorMeldeRen)other;
            if (!Intrinsics.areEqual(this.dataState, that.dataState)) {
                return false;
            } else {
                // The list comparison uses the list's own equals, so element order matters.
                return Intrinsics.areEqual(this.meldeRen, that.meldeRen);
            }
        }
    }
}
