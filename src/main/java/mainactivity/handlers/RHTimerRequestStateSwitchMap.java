/*
 * Builds, at class load, an array indexed by RHTimerRequestState ordinal that gives the five
 * listed states the case numbers 1 to 5 for switches over that enum, while ordinals not set stay
 * 0.
 */
package mainactivity.handlers;

import shared.library.tortador.timers.domain.RHTimerRequestState;

/** Ordinal lookup table used by switches over {@link RHTimerRequestState}. */
public abstract class RHTimerRequestStateSwitchMap {
    public static final int[] $SwitchMap$shared$library$tortador$timers$domain$RHTimerRequestState;

    static {
        int[] is = new int[RHTimerRequestState.values().length];
        // Each assignment sits in its own try, so a constant missing at run time is skipped
        // without failing the others.
        try {
            is[RHTimerRequestState.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RHTimerRequestState.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RHTimerRequestState.FAILURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[RHTimerRequestState.EXPIRED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[RHTimerRequestState.UNDEFINED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$tortador$timers$domain$RHTimerRequestState = is;
    }
}
