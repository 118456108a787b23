/*
 * Maps SurveyAction ordinals to switch case numbers, with ACCEPT as 1 and POSTPONE as 2, while any
 * other constant stays 0 and each entry tolerates NoSuchFieldError on its own.
 */
package mainactivity.handlers;

import shared.library.survey.domain.SurveyAction;

/** Ordinal lookup table used by switches over {@link SurveyAction}. */
public abstract class SurveyActionSwitchMap {
    public static final int[] $SwitchMap$shared$library$survey$domain$SurveyAction;

    static {
        int[] is = new int[SurveyAction.values().length];
        try {
            is[SurveyAction.ACCEPT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SurveyAction.POSTPONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$survey$domain$SurveyAction = is;
    }
}
