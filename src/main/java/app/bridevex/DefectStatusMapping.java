/*
 * Builds a lookup table from DefectStatus ordinals to case numbers 1 to 6, which switch statements
 * over DefectStatus index into. Each entry is filled in its own try block, so a constant absent at
 * run time is skipped and its slot stays 0.
 */
package app.bridevex;

import shared.library.brideVex.domain.DefectStatus;

public abstract class DefectStatusMapping {
    public static final int[] $SwitchMap$shared$library$brideVex$domain$DefectStatus;

    // Maps each DefectStatus ordinal to its case number in switch statements.
    static {
        // Sized by the enum's constant count at run time, so every ordinal has a slot and any
        // constant not listed below maps to 0.
        int[] ordinals = new int[DefectStatus.values().length];
        try {
            ordinals[DefectStatus.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DefectStatus.UNREVIEWED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DefectStatus.REJECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DefectStatus.RESOLVED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DefectStatus.ACCEPTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DefectStatus.BOOKED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$brideVex$domain$DefectStatus = ordinals;
    }
}
