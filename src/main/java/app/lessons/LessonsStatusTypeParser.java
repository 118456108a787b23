/*
 * Maps a string to the first LessonsStatusType constant, in declaration order, whose
 * getStringValue equals it, using a null-tolerant comparison. If no constant matches, the method
 * returns UNKNOWN instead of failing; this covers unrecognised text and also null, unless some
 * constant's string value is null.
 */
package app.lessons;

import kotlin.jvm.internal.Intrinsics;

import shared.library.garnetor.domain.learninglessonsdetails.LessonsStatusType;

public final class LessonsStatusTypeParser {
    public static LessonsStatusType fromString(String stringValue) {
        LessonsStatusType lessonsStatusType;
        LessonsStatusType[] values = LessonsStatusType.values();
        int length = values.length;
        int index = 0;
        while (true) {
            if (index < length) {
                lessonsStatusType = values[index];
                if (Intrinsics.areEqual(lessonsStatusType.getStringValue(), stringValue)) {
                    break;
                }
                index++;
            } else {
                lessonsStatusType = null;
                break;
            }
        }
        return lessonsStatusType == null ? LessonsStatusType.UNKNOWN : lessonsStatusType;
    }
}
