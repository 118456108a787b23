/*
 * Builds, once at class load, an array indexed by DefectStatus ordinal that gives each of the six
 * listed constants a case number from 1 to 6, so a switch can branch on small fixed integers.
 */
package bridevex.ui;

import shared.library.brideVex.domain.DefectStatus;

/** Ordinal lookup table used by switches over {@link DefectStatus}. */
public abstract class DefectStatusSwitchMap {
    public static final int[] $SwitchMap$shared$library$brideVex$domain$DefectStatus;

    static {
        int[] is = new int[DefectStatus.values().length];
        // Catching NoSuchFieldError lets a constant absent at run time leave its slot at 0 instead
        // of failing class initialisation.
        try {
            is[DefectStatus.ACCEPTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DefectStatus.UNREVIEWED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DefectStatus.REJECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DefectStatus.RESOLVED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[DefectStatus.BOOKED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[DefectStatus.NONE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$brideVex$domain$DefectStatus = is;
    }
}
