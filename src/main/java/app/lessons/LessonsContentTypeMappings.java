/*
 * Maps each LessonsContentType constant's ordinal to a switch case number: TEXT to 1, AUDIO to 2,
 * VIDEO to 3, and any other constant to 0. Each entry is set inside its own try block, so if a
 * constant is absent at run time, the NoSuchFieldError is swallowed and that slot stays 0.
 */
package app.lessons;

import shared.library.garnetor.domain.learninglessonsdetails.LessonsContentType;

public abstract class LessonsContentTypeMappings {
    public static final int[] $SwitchMap$shared$library$garnetor$domain$learninglessonsdetails$LessonsContentType;

    static {
        int[] mapping = new int[LessonsContentType.values().length];
        try {
            mapping[LessonsContentType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LessonsContentType.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LessonsContentType.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$shared$library$garnetor$domain$learninglessonsdetails$LessonsContentType = mapping;
    }
}
