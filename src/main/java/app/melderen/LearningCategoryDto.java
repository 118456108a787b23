/*
 * Describes a learning category as six nullable values: title, lesson count, name, a new-lesson
 * flag, a nested CategoryGradeDto and an icon string. LearningCategoryDtoSerializer reads and
 * writes them. The fields are declared in one order, but the constructor, equals, hashCode and
 * toString all use the serial order: title, lessonCount, name, hasNewLesson, grade,
 * contentCategoryIcon.
 */
package app.melderen;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LearningCategoryDto {

    public final String contentCategoryIcon;

    public final CategoryGradeDto grade;

    public final Boolean hasNewLesson;

    public final Integer lessonCount;

    public final String name;

    public final String title;

    public static final LearningCategoryDtoCompanion Companion = new LearningCategoryDtoCompanion();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LearningCategoryDto)) {
            return false;
        }
        LearningCategoryDto learningCategoryDto = (LearningCategoryDto) obj;
        // The nested grade is compared with CategoryGradeDto.equals. Two categories are equal only
        // if their letter and numeric grades also match.
        return Intrinsics.areEqual(this.title, learningCategoryDto.title)
                && Intrinsics.areEqual(this.lessonCount, learningCategoryDto.lessonCount)
                && Intrinsics.areEqual(this.name, learningCategoryDto.name) && Intrinsics.areEqual(
                this.hasNewLesson, learningCategoryDto.hasNewLesson)
                && Intrinsics.areEqual(this.grade, learningCategoryDto.grade) && Intrinsics.areEqual(
                this.contentCategoryIcon, learningCategoryDto.contentCategoryIcon);
    }

    @Override
    public int hashCode() {
        // Each field is folded in, in serial order, as result = (result + h) * 31, with null
        // counted as 0. The last field is added without the final multiply.
        String title = this.title;
        int result = (title == null ? 0 : title.hashCode()) * 31;
        Integer lessonCount = this.lessonCount;
        result = (result + (lessonCount == null ? 0 : lessonCount.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        Boolean hasNewLesson = this.hasNewLesson;
        result = (result + (hasNewLesson == null ? 0 : hasNewLesson.hashCode())) * 31;
        CategoryGradeDto grade = this.grade;
        result = (result + (grade == null ? 0 : grade.hashCode())) * 31;
        String contentCategoryIcon = this.contentCategoryIcon;
        return result + (contentCategoryIcon != null ? contentCategoryIcon.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LearningCategoryDto(title=" + this.title + ", lessonCount=" + this.lessonCount + ", name=" + this.name
                + ", hasNewLesson=" + this.hasNewLesson + ", grade=" + this.grade + ", contentCategoryIcon="
                + this.contentCategoryIcon + ")";
    }

    /**
     * The parameter order is the serial index order, which is the order in which deserialize
     * passes the decoded values.
     */
    public LearningCategoryDto(int seenMask, String title, Integer lessonCount, String name, Boolean hasNewLesson,
                               CategoryGradeDto grade, String contentCategoryIcon) {
        // 63 covers bits 0 through 5, one per element. If only grade (bit 4, value 16) is missing,
        // the mask is 47, 47 & 63 is not 63, and the call throws naming the absent element.
        if (63 != (seenMask & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 63, LearningCategoryDtoSerializer.descriptor);
        }
        this.title = title;
        this.lessonCount = lessonCount;
        this.name = name;
        this.hasNewLesson = hasNewLesson;
        this.grade = grade;
        this.contentCategoryIcon = contentCategoryIcon;
    }
}
