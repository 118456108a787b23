/*
 * Builds a table once, when the class loads, indexed by DefectStatus ordinal, holding the case
 * numbers 1 to 6 that switches over DefectStatus branch on.
 */
package app.util3;

import shared.library.brideVex.domain.DefectStatus;

// Table from enum ordinals to the case labels of switch statements.
public abstract class DefectStatusSwitchMap {
    public static final int[] $SwitchMap$shared$library$brideVex$domain$DefectStatus;

    static {
        // Sized by the enum's constant count; any entry left unset stays 0 and matches no case.
        int[] defectStatuses = new int[DefectStatus.values().length];
        try {
            // Each write is wrapped so that a constant missing from DefectStatus at run time
            // leaves its entry 0 instead of failing class loading.
            defectStatuses[DefectStatus.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            defectStatuses[DefectStatus.UNREVIEWED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            defectStatuses[DefectStatus.ACCEPTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            defectStatuses[DefectStatus.REJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            defectStatuses[DefectStatus.RESOLVED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            defectStatuses[DefectStatus.BOOKED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$brideVex$domain$DefectStatus = defectStatuses;
    }
}
