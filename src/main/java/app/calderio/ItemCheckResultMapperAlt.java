/*
 * Second copy of the ItemCheckResult case table, with the same entries: POSITIVE 1, NEGATIVE 2,
 * UNCHECKED 3.
 */
package app.calderio;

import shared.library.checklist.domain.performcheck.ItemCheckResult;

// Maps each ItemCheckResult ordinal to a switch case index.
public abstract class ItemCheckResultMapperAlt {
    public static final int[] $SwitchMap$shared$library$checklist$domain$performcheck$ItemCheckResult;

    static {
        // Any constant not assigned below keeps 0, which matches none of the cases 1 to 3. A
        // listed constant that has disappeared is skipped through its NoSuchFieldError catch
        // rather than failing class loading.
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
