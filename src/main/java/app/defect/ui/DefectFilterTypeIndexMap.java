/*
 * Builds a lookup from filter enum ordinals to fixed case numbers, CLOSED to 1, ACTIVE to 2 and
 * ALL to 3, so a switch over the enum can use stable integers. Each entry catches
 * NoSuchFieldError, so a constant absent at run time leaves its slot 0.
 */
package app.defect.ui;

import shared.library.brideVex.domain.DefectFilterTypeEnum;

public abstract class DefectFilterTypeIndexMap {
    public static final int[] $SwitchMap$shared$library$brideVex$domain$DefectFilterTypeEnum;

    static {
        int[] iArr = new int[DefectFilterTypeEnum.values().length];
        try {
            iArr[DefectFilterTypeEnum.CLOSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DefectFilterTypeEnum.ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DefectFilterTypeEnum.ALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$shared$library$brideVex$domain$DefectFilterTypeEnum = iArr;
    }
}
