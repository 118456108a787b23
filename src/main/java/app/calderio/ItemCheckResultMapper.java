/*
 * Lookup table that a switch over ItemCheckResult uses to turn a constant into case 1, 2 or 3.
 */
package app.calderio;

import shared.library.checklist.domain.performcheck.ItemCheckResult;

// Maps each ItemCheckResult ordinal to a switch case index.
public abstract class ItemCheckResultMapper {
    public static final int[] $SwitchMap$shared$library$checklist$domain$performcheck$ItemCheckResult;

    static {
        // Sized to the enum at run time; slots for unlisted constants stay 0. Each
        // NoSuchFieldError catch lets initialisation continue if a listed constant no longer
        // exists.
        int[] caseIndices = new int[ItemCheckResult.values().length];
        try {
            caseIndices[ItemCheckResult.POSITIVE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            caseIndices[ItemCheckResult.NEGATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            caseIndices[ItemCheckResult.UNCHECKED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$shared$library$checklist$domain$performcheck$ItemCheckResult = caseIndices;
    }
}
