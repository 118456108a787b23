/*
 * Maps a string to the first LessonCategoryType constant, in declaration order, whose
 * getStringValue equals it, using a null-tolerant comparison. If no constant matches, the method
 * returns SAFETY instead of failing; this covers unknown text and also null, unless some
 * constant's string value is null.
 */
package app.lessons;

import kotlin.jvm.internal.Intrinsics;

import shared.library.garnetor.domain.learninglessonsdetails.LessonCategoryType;

public final class LessonCategoryParser {
    public static LessonCategoryType fromString(String stringValue) {
        LessonCategoryType lessonCategoryType;
        LessonCategoryType[] values = LessonCategoryType.values();
        int length = values.length;
        int index = 0;
        while (true) {
            if (index < length) {
                lessonCategoryType = values[index];
                if (Intrinsics.areEqual(lessonCategoryType.getStringValue(), stringValue)) {
                    break;
                }
                index++;
            } else {
                lessonCategoryType = null;
                break;
            }
        }
        return lessonCategoryType == null ? LessonCategoryType.SAFETY : lessonCategoryType;
    }
}
