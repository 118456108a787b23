/*
 * Builds two lookup tables at class load that map QuestLevel and ContentCategoryIconType ordinals
 * to fixed case numbers for switches. Each array is sized by values().length, so any ordinal is in
 * range. A slot that is never assigned stays 0 and matches no numbered case.
 */
package app.garnetor.quests;

import shared.library.garnetor.domain.common.ContentCategoryIconType;
import shared.library.garnetor.domain.quests.QuestLevel;

public abstract class LevelSwitchMaps {
    public static final int[] $SwitchMap$shared$library$garnetor$domain$quests$QuestLevel;
    public static final int[] $SwitchMap$shared$library$garnetor$domain$common$ContentCategoryIconType;

    static {
        // Levels are numbered in listing order, EASY 1, MEDIUM 2, HARD 3 and UNKNOWN 4, whatever
        // their ordinals are.
        int[] iArr = new int[QuestLevel.values().length];
        try {
            // If this constant is absent from the enum at runtime, NoSuchFieldError is caught, the
            // slot stays 0 and the later entries are still filled.
            iArr[QuestLevel.EASY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[QuestLevel.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[QuestLevel.HARD.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[QuestLevel.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$shared$library$garnetor$domain$quests$QuestLevel = iArr;
        // There are eight icon types, numbered from SPEEDING 1 to UNKNOWN 8; for example,
        // HILL_DRIVING reads 6.
        int[] iArr2 = new int[ContentCategoryIconType.values().length];
        try {
            iArr2[ContentCategoryIconType.SPEEDING.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[ContentCategoryIconType.IDLING.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[ContentCategoryIconType.COASTING.ordinal()] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[ContentCategoryIconType.CRUISE_CONTROL.ordinal()] = 4;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr2[ContentCategoryIconType.ANTICIPATION.ordinal()] = 5;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr2[ContentCategoryIconType.HILL_DRIVING.ordinal()] = 6;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr2[ContentCategoryIconType.TRUCK.ordinal()] = 7;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr2[ContentCategoryIconType.UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError unused12) {
        }
        $SwitchMap$shared$library$garnetor$domain$common$ContentCategoryIconType = iArr2;
    }
}
