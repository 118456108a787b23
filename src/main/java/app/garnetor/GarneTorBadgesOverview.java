/*
 * Pairs a data state with an optional badges overview model and gives them value equality, a
 * combined hash and a readable string.
 */
package app.garnetor;

import badges.BadgesOverview;
import app.result.DataState;
import kotlin.jvm.internal.Intrinsics;

public final class GarneTorBadgesOverview {
    public DataState dataState;
    public BadgesOverview badgesOverviewUiModel;

    @Override
    public final String toString() {
        return "GarneTorBadgesOverview(dataState=" + this.dataState + ", badgesOverviewUiModel=" + this.badgesOverviewUiModel + ')';
    }

    @Override
    public final int hashCode() {
        // dataState is dereferenced directly, so hashCode needs it set; a null model only adds 0.
        int dataStateHash = this.dataState.hashCode();
        BadgesOverview model = this.badgesOverviewUiModel;
        int modelHash;
        if (model == null) {
            modelHash = 0;
        } else {
            modelHash = model.hashCode();
        }

        // Example: a state hash of 7 and a null model give 7 * 31 + 0 = 217.
        return dataStateHash * 31 + modelHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GarneTorBadgesOverview)) {
            return false;
        } else {
            GarneTorBadgesOverview that = (GarneTorBadgesOverview)other;
            // Kotlin's areEqual compares null-safely, so two null fields count as equal.
            if (!Intrinsics.areEqual(this.dataState, that.dataState)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.badgesOverviewUiModel, that.badgesOverviewUiModel);
            }
        }
    }
}
