/*
 * Value holder for a quest filter category that pairs a display title with a name. Both must be
 * non-null, and equality, hashing and the text form all use both fields.
 */
package quests;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

public final class QuestFilterCategoryUiModel {
    public final String title;
    public final String name;

    public QuestFilterCategoryUiModel(String title, String name) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(name, "name");
        this.title = title;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestFilterCategoryUiModel)) {
            return false;
        }
        QuestFilterCategoryUiModel questFilterCategoryUiModel = (QuestFilterCategoryUiModel) other;
        return Intrinsics.areEqual(this.title, questFilterCategoryUiModel.title) && Intrinsics.areEqual(this.name, questFilterCategoryUiModel.name);
    }

    @Override
    public final int hashCode() {
        // Combines as title.hashCode() * 31 + name.hashCode(), consistent with equals comparing
        // both fields.
        return this.name.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QuestFilterCategoryUiModel(title=");
        sb.append(this.title);
        sb.append(", name=");
        // The text is finished by GeneralUtils.appendAndBuild with name and a ')' character.
        return GeneralUtils.appendAndBuild(sb, this.name, ')');
    }
}
