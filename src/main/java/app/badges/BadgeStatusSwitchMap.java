/*
 * Gives each BadgeStatusType constant a fixed case number indexed by its ordinal: COMPLETED 1,
 * NOT_COMPLETED 2, UNKNOWN 3. Any other constant stays 0.
 */
package app.badges;

import shared.library.garnetor.domain.badges.BadgeStatusType;

public abstract class BadgeStatusSwitchMap {
    public static final int[] $SwitchMap$shared$library$garnetor$domain$badges$BadgeStatusType;

    static {
        // The array is sized from values(), so every ordinal is a valid index. Each store is
        // guarded so that a constant missing at run time leaves its slot at 0 instead of failing
        // class initialization.
        int[] iArr = new int[BadgeStatusType.values().length];
        try {
            iArr[BadgeStatusType.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BadgeStatusType.NOT_COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[BadgeStatusType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$shared$library$garnetor$domain$badges$BadgeStatusType = iArr;
    }
}
