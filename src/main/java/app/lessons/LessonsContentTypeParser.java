/*
 * Maps a string to the first LessonsContentType constant, in declaration order, whose
 * getStringValue equals it, using a null-tolerant comparison. If no constant matches, the method
 * returns UNKNOWN instead of failing; this covers unrecognised text and also null, unless some
 * constant's string value is null.
 */
package app.lessons;

import kotlin.jvm.internal.Intrinsics;

import shared.library.garnetor.domain.learninglessonsdetails.LessonsContentType;

public final class LessonsContentTypeParser {
    public static LessonsContentType fromString(String stringValue) {
        LessonsContentType lessonsContentType;
        LessonsContentType[] values = LessonsContentType.values();
        int length = values.length;
        int index = 0;
        while (true) {
            if (index < length) {
                lessonsContentType = values[index];
                if (Intrinsics.areEqual(lessonsContentType.getStringValue(), stringValue)) {
                    break;
                }
                index++;
            } else {
                lessonsContentType = null;
                break;
            }
        }
        return lessonsContentType == null ? LessonsContentType.UNKNOWN : lessonsContentType;
    }
}
