/*
 * Pairs the list of quest categories with the list of quests for display, and both must be
 * non-null. Because the constructor rejects null, hashCode calls hashCode on both lists directly,
 * and equals compares them element by element through List.equals.
 */
package quests;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;

public final class QuestsListResponseUiModel {
    public final List questCategoriesList;
    public final List questsList;

    /**
     * Keeps the given list references rather than copies, so changes made by their owner show
     * through.
     */
    public QuestsListResponseUiModel(List list, List list2) {
        Intrinsics.checkNotNullParameter(list, "questCategoriesList");
        Intrinsics.checkNotNullParameter(list2, "questsList");
        this.questCategoriesList = list;
        this.questsList = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestsListResponseUiModel)) {
            return false;
        }
        QuestsListResponseUiModel questsListResponseUiModel = (QuestsListResponseUiModel) obj;
        if (!Intrinsics.areEqual(this.questCategoriesList, questsListResponseUiModel.questCategoriesList)) {
            return false;
        }
        return Intrinsics.areEqual(this.questsList, questsListResponseUiModel.questsList);
    }

    @Override
    public final int hashCode() {
        return this.questsList.hashCode() + (this.questCategoriesList.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("QuestsListResponseUiModel(questCategoriesList=");
        stringBuilder.append(this.questCategoriesList);
        stringBuilder.append(", questsList=");
        return GeneralUtils.appendAndClose(stringBuilder, this.questsList, ')');
    }
}
