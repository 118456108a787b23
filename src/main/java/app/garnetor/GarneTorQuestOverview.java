/*
 * Pairs a data state with an optional quests overview model, comparing, hashing and printing both
 * fields together.
 */
package app.garnetor;

import quests.QuestsOverviewResponseUiModel;
import app.result.DataState;
import kotlin.jvm.internal.Intrinsics;

public final class GarneTorQuestOverview {
    public DataState dataState;
    public QuestsOverviewResponseUiModel questsOverviewUiModel;

    @Override
    public final String toString() {
        return "GarneTorQuestOverview(dataState=" + this.dataState + ", questsOverviewUiModel=" + this.questsOverviewUiModel + ')';
    }

    @Override
    public final int hashCode() {
        // dataState must be non-null here, since its hashCode is called directly.
        int dataStateHash = this.dataState.hashCode();
        QuestsOverviewResponseUiModel model = this.questsOverviewUiModel;
        int modelHash;
        if (model == null) {
            modelHash = 0;
        } else {
            modelHash = model.hashCode();
        }

        // With state hash 3 and model hash 10 the result is 3 * 31 + 10 = 103.
        return dataStateHash * 31 + modelHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GarneTorQuestOverview)) {
            return false;
        } else {
            GarneTorQuestOverview that = (GarneTorQuestOverview)other;
            // State is checked first; the model comparison runs only when the states match, and
            // null models on both sides are equal.
            if (!Intrinsics.areEqual(this.dataState, that.dataState)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.questsOverviewUiModel, that.questsOverviewUiModel);
            }
        }
    }
}
