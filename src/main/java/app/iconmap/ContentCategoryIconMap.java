/*
 * Builds, once when the class is initialized, a lookup table from each ContentCategoryIconType
 * constant's ordinal to a fixed case number: 1 for SPEEDING through 8 for UNKNOWN, in listing
 * order. Readers index the array with a constant's ordinal(). The numbers follow the listing
 * below, not the enum's declaration order, so reordering the enum leaves them unchanged.
 */
package app.iconmap;

import shared.library.garnetor.domain.common.ContentCategoryIconType;

public abstract class ContentCategoryIconMap {
    public static final int[] $SwitchMap$shared$library$garnetor$domain$common$ContentCategoryIconType;

    static {
        // Sized from values(), so every ordinal of the loaded enum has a slot, and a constant not
        // listed below keeps the default 0.
        int[] map = new int[ContentCategoryIconType.values().length];
        try {
            // Each store has its own try, so a constant missing from the loaded enum skips only
            // its own entry and the rest are still filled.
            map[ContentCategoryIconType.SPEEDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            /* ignore */
        }
        try {
            map[ContentCategoryIconType.IDLING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            /* ignore */
        }
        try {
            map[ContentCategoryIconType.COASTING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            /* ignore */
        }
        try {
            map[ContentCategoryIconType.CRUISE_CONTROL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
            /* ignore */
        }
        try {
            map[ContentCategoryIconType.ANTICIPATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
            /* ignore */
        }
        try {
            map[ContentCategoryIconType.HILL_DRIVING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
            /* ignore */
        }
        try {
            map[ContentCategoryIconType.TRUCK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
            /* ignore */
        }
        try {
            map[ContentCategoryIconType.UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
            /* ignore */
        }

        $SwitchMap$shared$library$garnetor$domain$common$ContentCategoryIconType = map;
    }
}
