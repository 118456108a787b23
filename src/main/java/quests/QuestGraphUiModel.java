/*
 * Holds what a quest chart needs: the data points, the content category, the top y-axis value, the
 * step size and an optional work-day count. The constructor rejects a null list or category and
 * fixes the number of steps at 5. As a result, two instances built from equal arguments are equal.
 * Equality, hashing and toString cover all six fields, numberOfSteps included.
 */
package quests;

import unnamed.GeneralUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import shared.library.garnetor.domain.quests.QuestsContentCategory;

public final class QuestGraphUiModel {
    public final QuestsContentCategory category;
    /**
     * A raw List whose element type is not checked here. Equality relies on the list's own equals.
     */
    public final List graphDataPoints;
    public final int maxYAxisValue;
    /**
     * Not a constructor argument; every instance sets it to 5.
     */
    public final int numberOfSteps;
    public final int stepValue;
    /**
     * Nullable. In hashCode a null counts as 0, and equals compares it null-safely.
     */
    public final Integer workDaysCount;

    public QuestGraphUiModel(List graphDataPoints, QuestsContentCategory category, int maxYAxisValue, int stepValue, Integer workDaysCount) {
        Intrinsics.checkNotNullParameter(graphDataPoints, "graphDataPoints");
        Intrinsics.checkNotNullParameter(category, "category");
        this.graphDataPoints = graphDataPoints;
        this.category = category;
        this.maxYAxisValue = maxYAxisValue;
        this.stepValue = stepValue;
        this.numberOfSteps = 5;
        this.workDaysCount = workDaysCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestGraphUiModel)) {
            return false;
        }
        QuestGraphUiModel questGraphUiModel = (QuestGraphUiModel) obj;
        if (!Intrinsics.areEqual(this.graphDataPoints, questGraphUiModel.graphDataPoints)) {
            return false;
        }
        // The category is compared by reference with !=, unlike the list and the Integer, which go
        // through areEqual.
        if (this.category != questGraphUiModel.category) {
            return false;
        }
        if (this.maxYAxisValue != questGraphUiModel.maxYAxisValue) {
            return false;
        }
        if (this.stepValue != questGraphUiModel.stepValue) {
            return false;
        }
        if (this.numberOfSteps != questGraphUiModel.numberOfSteps) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workDaysCount, questGraphUiModel.workDaysCount)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from 31 * hash(points), adds the category hash and multiplies by 31 again. Each
        // int field is then passed, with the running value and 31, to GeneralUtils.combineIntHash,
        // in the same order that equals checks them.
        int hashWithGraphDataPoints = this.graphDataPoints.hashCode() * 31;
        int hashWithMaxYAxisValue = GeneralUtils.combineIntHash(this.maxYAxisValue, (this.category.hashCode() + hashWithGraphDataPoints) * 31, 31);
        int hashWithStepValue = GeneralUtils.combineIntHash(this.stepValue, hashWithMaxYAxisValue, 31);
        int hashWithNumberOfSteps = GeneralUtils.combineIntHash(this.numberOfSteps, hashWithStepValue, 31);
        Integer workDaysCount = this.workDaysCount;
        // A null workDaysCount adds 0.
        return hashWithNumberOfSteps + (workDaysCount == null ? 0 : workDaysCount.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("QuestGraphUiModel(graphDataPoints=");
        sb.append(this.graphDataPoints);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", maxYAxisValue=");
        sb.append(this.maxYAxisValue);
        sb.append(", stepValue=");
        sb.append(this.stepValue);
        sb.append(", numberOfSteps=");
        sb.append(this.numberOfSteps);
        sb.append(", workDaysCount=");
        return GeneralUtils.appendObjectAndChar(sb, this.workDaysCount, ')');
    }
}
