/*
 * Builds a table once, when the class loads, that gives each ContentCategoryIconType ordinal a
 * switch case number from 1 to 8 for switch statements over that enum.
 */
package app.lessons.ui;

import shared.library.garnetor.domain.common.ContentCategoryIconType;

public abstract class ContentCategoryIconMapper {
    // Switch case index for each icon type, by ordinal.
    public static final int[] $SwitchMap$shared$library$garnetor$domain$common$ContentCategoryIconType;

    static {
        // Sized by the enum's value count at run time, so there is one slot per constant; slots
        // not set below stay 0.
        int[] mapping = new int[ContentCategoryIconType.values().length];
        // Each entry has its own try, so a constant missing from the enum at run time raises
        // NoSuchFieldError and skips only that entry; the rest still get their numbers.
        try {
            mapping[ContentCategoryIconType.SPEEDING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ContentCategoryIconType.IDLING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ContentCategoryIconType.COASTING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ContentCategoryIconType.CRUISE_CONTROL.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ContentCategoryIconType.ANTICIPATION.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ContentCategoryIconType.HILL_DRIVING.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ContentCategoryIconType.TRUCK.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ContentCategoryIconType.UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        // Assigned only after every entry is filled; for example, TRUCK's ordinal slot holds 7.
        $SwitchMap$shared$library$garnetor$domain$common$ContentCategoryIconType = mapping;
    }
}
