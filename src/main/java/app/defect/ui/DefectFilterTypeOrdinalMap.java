/*
 * Ordinal lookup of the same kind as the other filter map, but with ACTIVE as 1, CLOSED as 2 and
 * ALL as 3, so switches using this array must number their cases in that order. A constant missing
 * at run time leaves its slot 0.
 */
package app.defect.ui;

import shared.library.brideVex.domain.DefectFilterTypeEnum;

public abstract class DefectFilterTypeOrdinalMap {
    public static final int[] $SwitchMap$shared$library$brideVex$domain$DefectFilterTypeEnum;

    static {
        int[] iArr = new int[DefectFilterTypeEnum.values().length];
        try {
            iArr[DefectFilterTypeEnum.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DefectFilterTypeEnum.CLOSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DefectFilterTypeEnum.ALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$shared$library$brideVex$domain$DefectFilterTypeEnum = iArr;
    }
}
