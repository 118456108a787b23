/*
 * Builds, once at class load, lookup tables that map each enum constant's ordinal to a case
 * number: 1 to 4 for QuestLevel and 1 to 8 for ContentCategoryIconType, in declaration order of
 * the writes. Each write sits in its own try, so a constant missing at run time (NoSuchFieldError)
 * leaves its slot at 0 without aborting the rest. Slots for constants not listed also stay 0.
 */
package bf;

import shared.library.garnetor.domain.common.ContentCategoryIconType;
import shared.library.garnetor.domain.quests.QuestLevel;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$shared$library$garnetor$domain$quests$QuestLevel;
    public static final int[] $SwitchMap$shared$library$garnetor$domain$common$ContentCategoryIconType;

    static {
        // The array is sized by values().length, so any ordinal indexes directly. For example, if
        // HARD has ordinal 2, then levels[2] becomes 3.
        int[] levels = new int[QuestLevel.values().length];
        try {
            levels[QuestLevel.EASY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levels[QuestLevel.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levels[QuestLevel.HARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            levels[QuestLevel.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$garnetor$domain$quests$QuestLevel = levels;
        // Uses the same pattern for icon types, where SPEEDING maps to 1 and UNKNOWN maps to 8.
        int[] iconTypes = new int[ContentCategoryIconType.values().length];
        try {
            iconTypes[ContentCategoryIconType.SPEEDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iconTypes[ContentCategoryIconType.IDLING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iconTypes[ContentCategoryIconType.COASTING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iconTypes[ContentCategoryIconType.CRUISE_CONTROL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iconTypes[ContentCategoryIconType.ANTICIPATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iconTypes[ContentCategoryIconType.HILL_DRIVING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iconTypes[ContentCategoryIconType.TRUCK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iconTypes[ContentCategoryIconType.UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$garnetor$domain$common$ContentCategoryIconType = iconTypes;
    }
}
