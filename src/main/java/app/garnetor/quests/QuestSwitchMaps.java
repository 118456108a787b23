/*
 * Builds four lookup tables at class load that turn ordinals of ContentCategoryIconType,
 * QuestsContentCategory, QuestAggregationParameterType and QuestLevel into fixed case numbers for
 * switch statements. Each array has values().length slots, so any ordinal is a valid index. A slot
 * that no assignment reaches keeps Java's default 0; no numbered case matches it, so it falls to a
 * switch's default branch. Case numbers come from the order of the assignments, not from the
 * ordinals, so they stay the same if the enums are reordered. The arrays are public and are filled
 * only here, in the static block.
 */
package app.garnetor.quests;

import shared.library.garnetor.domain.common.ContentCategoryIconType;
import shared.library.garnetor.domain.quests.QuestAggregationParameterType;
import shared.library.garnetor.domain.quests.QuestLevel;
import shared.library.garnetor.domain.quests.QuestsContentCategory;

public abstract class QuestSwitchMaps {
    public static final int[] $SwitchMap$shared$library$garnetor$domain$common$ContentCategoryIconType;
    public static final int[] $SwitchMap$shared$library$garnetor$domain$quests$QuestsContentCategory;
    public static final int[] $SwitchMap$shared$library$garnetor$domain$quests$QuestAggregationParameterType;
    public static final int[] $SwitchMap$shared$library$garnetor$domain$quests$QuestLevel;

    static {
        // Icon types get 1 to 8 in the order SPEEDING, IDLING, COASTING, CRUISE_CONTROL,
        // ANTICIPATION, HILL_DRIVING, TRUCK, UNKNOWN; for example, COASTING reads 3.
        int[] iArr = new int[ContentCategoryIconType.values().length];
        try {
            // A NoSuchFieldError means the running enum has no such constant. It is swallowed, so
            // the slot stays 0 and the remaining constants still get their numbers.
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
        // Seven content categories are numbered in this order: CRUISE_CONTROL 1, IDLING 2,
        // ANTICIPATION 3, HILL_DRIVING_ 4, COASTING 5, GENERAL 6, UNKNOWN 7.
        int[] iArr2 = new int[QuestsContentCategory.values().length];
        try {
            iArr2[QuestsContentCategory.CRUISE_CONTROL.ordinal()] = 1;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr2[QuestsContentCategory.IDLING.ordinal()] = 2;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr2[QuestsContentCategory.ANTICIPATION.ordinal()] = 3;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr2[QuestsContentCategory.HILL_DRIVING_.ordinal()] = 4;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            iArr2[QuestsContentCategory.COASTING.ordinal()] = 5;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            iArr2[QuestsContentCategory.GENERAL.ordinal()] = 6;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            iArr2[QuestsContentCategory.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError unused15) {
        }
        $SwitchMap$shared$library$garnetor$domain$quests$QuestsContentCategory = iArr2;
        // Aggregation parameters run from CRUISE_CONTROL 1 to UNKNOWN 6, the same numbering
        // IconAndLevelSwitchMaps uses for this enum.
        int[] iArr3 = new int[QuestAggregationParameterType.values().length];
        try {
            iArr3[QuestAggregationParameterType.CRUISE_CONTROL.ordinal()] = 1;
        } catch (NoSuchFieldError unused16) {
        }
        try {
            iArr3[QuestAggregationParameterType.ANTICIPATION.ordinal()] = 2;
        } catch (NoSuchFieldError unused17) {
        }
        try {
            iArr3[QuestAggregationParameterType.HILL_DRIVING.ordinal()] = 3;
        } catch (NoSuchFieldError unused18) {
        }
        try {
            iArr3[QuestAggregationParameterType.COASTING.ordinal()] = 4;
        } catch (NoSuchFieldError unused19) {
        }
        try {
            iArr3[QuestAggregationParameterType.IDLING.ordinal()] = 5;
        } catch (NoSuchFieldError unused20) {
        }
        try {
            iArr3[QuestAggregationParameterType.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError unused21) {
        }
        $SwitchMap$shared$library$garnetor$domain$quests$QuestAggregationParameterType = iArr3;
        // Only EASY, MEDIUM and HARD are numbered here, 1 to 3; any other QuestLevel constant
        // reads 0 in this table.
        int[] iArr4 = new int[QuestLevel.values().length];
        try {
            iArr4[QuestLevel.EASY.ordinal()] = 1;
        } catch (NoSuchFieldError unused22) {
        }
        try {
            iArr4[QuestLevel.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError unused23) {
        }
        try {
            iArr4[QuestLevel.HARD.ordinal()] = 3;
        } catch (NoSuchFieldError unused24) {
        }
        $SwitchMap$shared$library$garnetor$domain$quests$QuestLevel = iArr4;
    }
}
