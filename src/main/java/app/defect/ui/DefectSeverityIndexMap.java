/*
 * Maps severity enum ordinals to switch case numbers: MAJOR 1, MINOR 2, CRITICAL 3, NONE 4. Each
 * assignment catches NoSuchFieldError, so a constant missing at run time leaves its slot 0, which
 * no case number uses.
 */
package app.defect.ui;

import shared.library.brideVex.domain.DefectSeverity;

public abstract class DefectSeverityIndexMap {
    public static final int[] $SwitchMap$shared$library$brideVex$domain$DefectSeverity;

    static {
        int[] iArr = new int[DefectSeverity.values().length];
        try {
            iArr[DefectSeverity.MAJOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DefectSeverity.MINOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DefectSeverity.CRITICAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DefectSeverity.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$shared$library$brideVex$domain$DefectSeverity = iArr;
    }
}
