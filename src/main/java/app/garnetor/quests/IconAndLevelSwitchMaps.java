/*
 * Builds three lookup tables at class load that turn an enum constant's ordinal into a fixed case
 * number, so a switch over ContentCategoryIconType, QuestLevel or QuestAggregationParameterType
 * can branch on small ints. Each table is sized from values().length, so any ordinal is a valid
 * index. A constant not listed keeps Java's default 0, which matches no numbered case.
 * QuestsOverviewAdapter reads the icon-type and level tables when it binds a row. The arrays are
 * public, and the static block is the only code here that fills them.
 */
package app.garnetor.quests;

import shared.library.garnetor.domain.common.ContentCategoryIconType;
import shared.library.garnetor.domain.quests.QuestAggregationParameterType;
import shared.library.garnetor.domain.quests.QuestLevel;

public abstract class IconAndLevelSwitchMaps {
    public static final int[] $SwitchMap$shared$library$garnetor$domain$common$ContentCategoryIconType;
    public static final int[] $SwitchMap$shared$library$garnetor$domain$quests$QuestLevel;
    public static final int[] $SwitchMap$shared$library$garnetor$domain$quests$QuestAggregationParameterType;

    static {
        // Case numbers follow the order of the assignments below, not the ordinals: SPEEDING gets
        // 1 and UNKNOWN gets 8 even if the enum declares them in another order, so reordering the
        // enum keeps the switch cases correct.
        int[] iArr = new int[ContentCategoryIconType.values().length];
        try {
            // NoSuchFieldError is raised if the enum loaded at runtime lacks this constant;
            // catching it leaves that slot 0 and lets the remaining assignments run.
            iArr[ContentCategoryIconType.SPEEDING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ContentCategoryIconType.IDLING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ContentCategoryIconType.COASTING.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ContentCategoryIconType.CRUISE_CONTROL.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ContentCategoryIconType.ANTICIPATION.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[ContentCategoryIconType.HILL_DRIVING.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[ContentCategoryIconType.TRUCK.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[ContentCategoryIconType.UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$shared$library$garnetor$domain$common$ContentCategoryIconType = iArr;
        int[] iArr2 = new int[QuestLevel.values().length];
        try {
            iArr2[QuestLevel.EASY.ordinal()] = 1;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr2[QuestLevel.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr2[QuestLevel.HARD.ordinal()] = 3;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr2[QuestLevel.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError unused12) {
        }
        $SwitchMap$shared$library$garnetor$domain$quests$QuestLevel = iArr2;
        // Aggregation parameters use the same scheme, from CRUISE_CONTROL 1 to UNKNOWN 6; for
        // example, IDLING reads 5.
        int[] iArr3 = new int[QuestAggregationParameterType.values().length];
        try {
            iArr3[QuestAggregationParameterType.CRUISE_CONTROL.ordinal()] = 1;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            iArr3[QuestAggregationParameterType.ANTICIPATION.ordinal()] = 2;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            iArr3[QuestAggregationParameterType.HILL_DRIVING.ordinal()] = 3;
        } catch (NoSuchFieldError unused15) {
        }
        try {
            iArr3[QuestAggregationParameterType.COASTING.ordinal()] = 4;
        } catch (NoSuchFieldError unused16) {
        }
        try {
            iArr3[QuestAggregationParameterType.IDLING.ordinal()] = 5;
        } catch (NoSuchFieldError unused17) {
        }
        try {
            iArr3[QuestAggregationParameterType.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError unused18) {
        }
        $SwitchMap$shared$library$garnetor$domain$quests$QuestAggregationParameterType = iArr3;
    }
}
