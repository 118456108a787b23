/*
 * Holds one quest's details in the typed form a screen works with. That form includes typed values
 * for status, completion reason, type, category, icon, unit and aggregation parameter, a graph
 * model, averages as Double, and the performance goals list together with the chosen goal. The
 * constructor rejects null for id, graphData and those seven typed fields, and accepts null for
 * the rest. Fields are final, and withChosenPerformanceGoal returns a new instance rather than
 * modifying this one. equals, hashCode and toString cover all nineteen fields.
 */
package quests;


import java.util.List;

import results.Result;
import kotlin.jvm.internal.Intrinsics;
import shared.library.garnetor.domain.common.ContentCategoryIconType;
import shared.library.garnetor.domain.quests.QuestAggregationParameterType;
import shared.library.garnetor.domain.quests.QuestCompletionReason;
import shared.library.garnetor.domain.quests.QuestType;
import shared.library.garnetor.domain.quests.QuestValueUnit;
import shared.library.garnetor.domain.quests.QuestsContentCategory;
import shared.library.garnetor.domain.quests.QuestsStatusType;

public final class QuestDetailsUiModel {
    public final String id;
    public final String title;
    public final QuestsStatusType status;
    public final QuestCompletionReason completionReason;
    public final String completedAt;
    public final QuestType type;
    public final QuestsContentCategory category;
    public final String categoryTitle;
    public final ContentCategoryIconType categoryIcon;
    /**
     * Holds the Result passed as the constructor's tenth argument; it may be null and is compared
     * through its own equals.
     */
    public final Result state;
    public final String description;
    public final String additionalInformation;
    /**
     * Raw List, so the element type is not enforced here, and null is allowed. The reference is
     * stored, not copied, so later changes by its owner show through.
     */
    public final List performanceGoals;
    public final QuestValueUnit dataUnit;
    public final QuestGraphUiModel graphData;
    /**
     * Both averages are boxed Double values and null is accepted for either.
     */
    public final Double userAveragePerformance;
    public final Double averageWhenGoalWasSet;
    public final QuestAggregationParameterType aggregationParameter;
    /**
     * May be null, and it is not checked against performanceGoals, so it need not be an element of
     * that list.
     */
    public final PerformanceGoalsUiModel chosenPerformanceGoal;

    public QuestDetailsUiModel(String str, String str2, QuestsStatusType questsStatusType, QuestCompletionReason questCompletionReason, String str3, QuestType questType, QuestsContentCategory questsContentCategory, String str4, ContentCategoryIconType contentCategoryIconType, Result bezierControls, String str5, String str6, List list, QuestValueUnit questValueUnit, QuestGraphUiModel questGraphUiModel, Double d, Double d2, QuestAggregationParameterType questAggregationParameterType, PerformanceGoalsUiModel performanceGoal) {
        // Nine parameters are null-checked before any field is set, so a null among them throws
        // and no object is created. title, completedAt, categoryTitle, state, description,
        // additionalInformation, performanceGoals, both averages and performanceGoal may be null.
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(questsStatusType, "status");
        Intrinsics.checkNotNullParameter(questCompletionReason, "completionReason");
        Intrinsics.checkNotNullParameter(questType, "type");
        Intrinsics.checkNotNullParameter(questsContentCategory, "category");
        Intrinsics.checkNotNullParameter(contentCategoryIconType, "categoryIcon");
        Intrinsics.checkNotNullParameter(questValueUnit, "dataUnit");
        Intrinsics.checkNotNullParameter(questGraphUiModel, "graphData");
        Intrinsics.checkNotNullParameter(questAggregationParameterType, "aggregationParameter");
        this.id = str;
        this.title = str2;
        this.status = questsStatusType;
        this.completionReason = questCompletionReason;
        this.completedAt = str3;
        this.type = questType;
        this.category = questsContentCategory;
        this.categoryTitle = str4;
        this.categoryIcon = contentCategoryIconType;
        this.state = bezierControls;
        this.description = str5;
        this.additionalInformation = str6;
        this.performanceGoals = list;
        this.dataUnit = questValueUnit;
        this.graphData = questGraphUiModel;
        this.userAveragePerformance = d;
        this.averageWhenGoalWasSet = d2;
        this.aggregationParameter = questAggregationParameterType;
        this.chosenPerformanceGoal = performanceGoal;
    }

    /** The same quest with [goal] as the chosen performance goal (the level picked in the target picker). */
    public final QuestDetailsUiModel withChosenPerformanceGoal(PerformanceGoalsUiModel goal) {
        // Passes every other field by reference, so the new instance shares the goal list and the
        // graph object with this one. goal is not null-checked, so passing null yields a copy with
        // no chosen goal.
        return new QuestDetailsUiModel(id, title, status, completionReason, completedAt, type, category, categoryTitle, categoryIcon, state, description, additionalInformation, performanceGoals, dataUnit, graphData, userAveragePerformance, averageWhenGoalWasSet, aggregationParameter, goal);
    }

    @Override
    public final boolean equals(Object obj) {
        // The seven typed status, reason, type, category, icon, unit and aggregation fields are
        // compared by identity with !=, and the others through Intrinsics.areEqual. For the Double
        // averages that means Double.equals: NaN equals NaN, but 0.0 and -0.0 differ.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestDetailsUiModel)) {
            return false;
        }
        QuestDetailsUiModel questDetailsUiModel = (QuestDetailsUiModel) obj;
        if (!Intrinsics.areEqual(this.id, questDetailsUiModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, questDetailsUiModel.title)) {
            return false;
        }
        if (this.status != questDetailsUiModel.status) {
            return false;
        }
        if (this.completionReason != questDetailsUiModel.completionReason) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedAt, questDetailsUiModel.completedAt)) {
            return false;
        }
        if (this.type != questDetailsUiModel.type) {
            return false;
        }
        if (this.category != questDetailsUiModel.category) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryTitle, questDetailsUiModel.categoryTitle)) {
            return false;
        }
        if (this.categoryIcon != questDetailsUiModel.categoryIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, questDetailsUiModel.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, questDetailsUiModel.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalInformation, questDetailsUiModel.additionalInformation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.performanceGoals, questDetailsUiModel.performanceGoals)) {
            return false;
        }
        if (this.dataUnit != questDetailsUiModel.dataUnit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.graphData, questDetailsUiModel.graphData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userAveragePerformance, questDetailsUiModel.userAveragePerformance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.averageWhenGoalWasSet, questDetailsUiModel.averageWhenGoalWasSet)) {
            return false;
        }
        if (this.aggregationParameter != questDetailsUiModel.aggregationParameter) {
            return false;
        }
        return Intrinsics.areEqual(this.chosenPerformanceGoal, questDetailsUiModel.chosenPerformanceGoal);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on the nine fields the constructor null-checks and uses 0 for
        // the nullable ones, folding in declaration order with multiplier 31 to match the fields
        // equals compares. The nested parentheses on each line expand to the same (h + fieldHash)
        // * 31 step.
        int hashCode = this.id.hashCode() * 31;
        String str = this.title;
        hashCode = (this.status.hashCode() + ((java.util.Objects.hashCode(str) + hashCode) * 31)) * 31;
        hashCode = (this.completionReason.hashCode() + hashCode) * 31;
        str = this.completedAt;
        // Folds three fields in one step: completedAt, then type, then category, each added at its
        // own position in the chain.
        hashCode = (this.category.hashCode() + (this.type.hashCode() + (hashCode + (str == null ? 0 : str.hashCode())) * 31) * 31) * 31;
        str = this.categoryTitle;
        hashCode = (this.categoryIcon.hashCode() + ((java.util.Objects.hashCode(str) + hashCode) * 31)) * 31;
        hashCode = (java.util.Objects.hashCode(this.state) + hashCode) * 31;
        hashCode = (java.util.Objects.hashCode(this.additionalInformation) + ((java.util.Objects.hashCode(this.description) + hashCode) * 31)) * 31;
        List list = this.performanceGoals;
        hashCode = (((((hashCode + (list == null ? 0 : list.hashCode())) * 31) + this.dataUnit.hashCode()) * 31) + this.graphData.hashCode()) * 31;
        Double d = this.userAveragePerformance;
        hashCode = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        d = this.averageWhenGoalWasSet;
        int hashCode2 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        hashCode = (hashCode2 + this.aggregationParameter.hashCode()) * 31;
        PerformanceGoalsUiModel performanceGoal = this.chosenPerformanceGoal;
        return hashCode + (performanceGoal != null ? performanceGoal.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints all nineteen fields as name=value in declaration order, closing with ')'; nested
        // objects and the goal list print through their own toString.
        StringBuilder stringBuilder = new StringBuilder("QuestDetailsUiModel(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", completionReason=");
        stringBuilder.append(this.completionReason);
        stringBuilder.append(", completedAt=");
        stringBuilder.append(this.completedAt);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", category=");
        stringBuilder.append(this.category);
        stringBuilder.append(", categoryTitle=");
        stringBuilder.append(this.categoryTitle);
        stringBuilder.append(", categoryIcon=");
        stringBuilder.append(this.categoryIcon);
        stringBuilder.append(", state=");
        stringBuilder.append(this.state);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", additionalInformation=");
        stringBuilder.append(this.additionalInformation);
        stringBuilder.append(", performanceGoals=");
        stringBuilder.append(this.performanceGoals);
        stringBuilder.append(", dataUnit=");
        stringBuilder.append(this.dataUnit);
        stringBuilder.append(", graphData=");
        stringBuilder.append(this.graphData);
        stringBuilder.append(", userAveragePerformance=");
        stringBuilder.append(this.userAveragePerformance);
        stringBuilder.append(", averageWhenGoalWasSet=");
        stringBuilder.append(this.averageWhenGoalWasSet);
        stringBuilder.append(", aggregationParameter=");
        stringBuilder.append(this.aggregationParameter);
        stringBuilder.append(", chosenPerformanceGoal=");
        stringBuilder.append(this.chosenPerformanceGoal);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
