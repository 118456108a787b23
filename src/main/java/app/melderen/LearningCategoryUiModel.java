/*
 * Holds a learning category ready for display: a title, a lesson count, a type string, a
 * new-lessons flag, an optional CategoryGradeUiModel and an icon of type ContentCategoryIconType.
 * Unlike LearningCategoryDto, the count and the flag are primitives, and only the icon is checked
 * for null at construction. equals, hashCode and toString cover all six fields in constructor
 * order.
 */
package app.melderen;

import kotlin.jvm.internal.Intrinsics;

import shared.library.garnetor.domain.common.ContentCategoryIconType;

public final class LearningCategoryUiModel {

    public final ContentCategoryIconType contentCategoryIcon;

    public final CategoryGradeUiModel grade;
    public final boolean hasNewLessons;
    public final int lessonCount;

    public final String title;

    public final String type;

    public LearningCategoryUiModel(String title, int lessonCount, String type, boolean hasNewLessons, CategoryGradeUiModel grade, ContentCategoryIconType contentCategoryIcon) {
        // A null icon fails here. hashCode depends on this, because it calls
        // contentCategoryIcon.hashCode() without a null test. Title, type and grade may be null.
        Intrinsics.checkNotNullParameter(contentCategoryIcon, "contentCategoryIcon");
        this.title = title;
        this.lessonCount = lessonCount;
        this.type = type;
        this.hasNewLessons = hasNewLessons;
        this.grade = grade;
        this.contentCategoryIcon = contentCategoryIcon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LearningCategoryUiModel)) {
            return false;
        }
        LearningCategoryUiModel learningCategoryUiModel = (LearningCategoryUiModel) other;
        // The icon is compared by reference with ==, and the count and flag by value. Title, type
        // and grade are compared null-safely through Intrinsics.areEqual, so the grade goes
        // through CategoryGradeUiModel.equals.
        return Intrinsics.areEqual(this.title, learningCategoryUiModel.title) && this.lessonCount == learningCategoryUiModel.lessonCount && Intrinsics.areEqual(this.type, learningCategoryUiModel.type) && this.hasNewLessons == learningCategoryUiModel.hasNewLessons && Intrinsics.areEqual(this.grade, learningCategoryUiModel.grade) && this.contentCategoryIcon == learningCategoryUiModel.contentCategoryIcon;
    }

    @Override
    public int hashCode() {
        // the boolean contributes 1 or 0
        int result = (((((((this.title == null ? 0 : this.title.hashCode()) * 31) + Integer.hashCode(this.lessonCount)) * 31) + (this.type == null ? 0 : this.type.hashCode())) * 31) + (this.hasNewLessons ? 1 : 0)) * 31;
        CategoryGradeUiModel grade = this.grade;
        // A null grade adds 0. The icon's hash is added last, without a further multiply by 31.
        return ((result + (grade == null ? 0 : grade.hashCode())) * 31) + this.contentCategoryIcon.hashCode();
    }

    @Override
    public String toString() {
        String title = this.title;
        int lessonCount = this.lessonCount;
        String type = this.type;
        boolean hasNewLessons = this.hasNewLessons;
        CategoryGradeUiModel grade = this.grade;
        ContentCategoryIconType contentCategoryIcon = this.contentCategoryIcon;
        // A null title, type or grade is appended as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("LearningCategoryUiModel(title=");
        sb.append(title);
        sb.append(", lessonCount=");
        sb.append(lessonCount);
        sb.append(", type=");
        sb.append(type);
        sb.append(", hasNewLessons=");
        sb.append(hasNewLessons);
        sb.append(", grade=");
        sb.append(grade);
        sb.append(", contentCategoryIcon=");
        sb.append(contentCategoryIcon);
        sb.append(")");
        return sb.toString();
    }
}
